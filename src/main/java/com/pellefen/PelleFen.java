/*
 * Fabric mod entry point: defines the mod id and a logger named after it, and logs one line on
 * initialization.
 */
package com.pellefen;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PelleFen implements ModInitializer {
	public static final String MOD_ID = "ram-leak-fix";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
