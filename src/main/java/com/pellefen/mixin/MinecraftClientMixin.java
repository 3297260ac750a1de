/*
 * Mixin into class_310 that counts calls to method_1523 made with a true argument and runs a
 * cleanup pass on every 6000th; it also calls System.gc at the start of method_1490. Cleanup calls
 * method_4622 on the method_1531 result, then calls method_35060 on the method_18868 result of
 * each class_1309 from field_1687 whose method_31481 returns true.
 */
package com.pellefen.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin para optimizar el uso de memoria RAM cada 6000 ticks
 * Implementa un sistema de limpieza automática
 */
@Mixin(class_310.class)
public class MinecraftClientMixin {
    
    @Shadow
    public class_638 field_1687;
    
    /**
     * Per-instance count since the last cleanup; it is reset on reaching CLEAN_INTERVAL, so
     * between calls it stays from 0 to 5999.
     */
    private int ramCleanTickCounter = 0;
    private static final int CLEAN_INTERVAL = 6000;
    
    @Inject(method = "method_1523", at = @At("HEAD"))
    private void onClientRenderTick(boolean tick, CallbackInfo ci) {
        if (tick) {
            ramCleanTickCounter++;
            
            if (ramCleanTickCounter >= CLEAN_INTERVAL) {
                ramCleanTickCounter = 0;
                executeAdvancedRamCleanup();
            }
        }
    }
    
    /**
     * Dispara el GC cuando se detiene el juego
     */
    @Inject(method = "method_1490", at = @At("HEAD"))
    private void onGameStopClear(CallbackInfo ci) {
        System.gc();
    }
    
    private void executeAdvancedRamCleanup() {
        class_310 client = class_310.method_1551();
        // Uses the object from the static method_1551, not this instance, and stops the whole pass
        // if it is null.
        if (client == null) return;
        
        // Actualiza el gestor de texturas
        if (client.method_1531() != null) {
            try {
                client.method_1531().method_4622();
            } catch (Exception ignored) { }
        }
        
        // Limpia el Brain de las entidades vivas ya eliminadas
        if (field_1687 != null) {
            // Any exception silently ends the entity loop, so the remaining entities are skipped
            // for that pass.
            try {
                for (class_1297 entity : field_1687.method_18112()) {
                    if (entity != null && entity.method_31481() && entity instanceof class_1309) {
                        class_1309 livingEntity = (class_1309) entity;
                        if (livingEntity.method_18868() != null) {
                            livingEntity.method_18868().method_35060();
                        }
                    }
                }
            } catch (Exception ignored) { }
        }
    }
}
