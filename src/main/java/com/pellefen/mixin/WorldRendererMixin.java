package com.pellefen.mixin;

import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_761.class)
public class WorldRendererMixin {
    
    /**
     * Se inyecta cuando se cierra el WorldRenderer y ejecuta el GC.
     */
    @Inject(method = "close", at = @At("HEAD"))
    private void onCloseWorldRenderer(CallbackInfo ci) {
        // Runs before close's own body, so anything that body releases is still referenced during
        // this request.
        System.gc();
    }

}
