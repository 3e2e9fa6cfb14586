/*
 * Declares four shared LevelConstant instances, LEVEL_C to LEVEL_F, and each passes the same value
 * 14 to IntConstant.
 */
package com.dorvivia.developer.ui.view;

public final class LevelConstant extends IntConstant {
	public static final LevelConstant LEVEL_C = new LevelConstant(14);
	public static final LevelConstant LEVEL_D = new LevelConstant(14);
	public static final LevelConstant LEVEL_E = new LevelConstant(14);
	public static final LevelConstant LEVEL_F = new LevelConstant(14);

	public LevelConstant(int value) {
		super(value);
	}
}
