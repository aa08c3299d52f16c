// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.material.MapColor (not the game): colours are plain constants.
package net.minecraft.world.level.material;

public class MapColor {
	public static final MapColor f_283748_ = new MapColor(6, 10987431);
	public static final MapColor f_283757_ = new MapColor(29, 1644825);
	public static final MapColor f_283889_ = new MapColor(11, 8368696);
	public static final MapColor f_283927_ = new MapColor(12, 4210943);
	public static final MapColor f_283947_ = new MapColor(11, 4210943);
	public static final MapColor f_283762_ = new MapColor(10, 9923917);
	public static final MapColor f_283824_ = new MapColor(1, 8368696);
	public static final MapColor f_283915_ = new MapColor(4, 16711680);
	public static final MapColor f_283930_ = new MapColor(8, 16777215);
	public static final MapColor f_283761_ = new MapColor(35, 7842607);

	/**
	 * Both arguments are dropped, unlike the game, which keeps the id and the colour value.
	 */
	public MapColor(int id, int col) {
	}
}
