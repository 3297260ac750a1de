package com.pellefen.mixin;

import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin en GameRenderer que dispara el GC
 */
@Mixin(class_757.class)
public class GameRendererMixin {
    
    /**
     * Al entrar en method_3203, ejecutamos GC
     */
    @Inject(method = "method_3203", at = @At("HEAD"))
    private void onResetGameRenderer(CallbackInfo ci) {
        // System.gc() is only a request to the JVM, made on every entry to method_3203 before that
        // method's own body runs.
        try {
            System.gc();
        } catch (Exception e) {
            // Ignorar
        }
    }

}
