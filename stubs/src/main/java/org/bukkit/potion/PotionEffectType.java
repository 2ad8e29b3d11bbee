// Stand-in for the Bukkit API.
package org.bukkit.potion;

public enum PotionEffectType {
	BLINDNESS, WATER_BREATHING, NIGHT_VISION, SPEED, JUMP
}
