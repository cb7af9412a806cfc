/*
 * Checks the three modes of AnimatedSprite through its update calls alone, on frames of Game's
 * shared sprites, which need the headless host started first.
 */
import org.junit.Test;

import static org.junit.Assert.*;

public class AnimatedSpriteTest {
	@Test
	public void blinkTogglesEveryFiveUpdates() throws Exception {
		Host.start();
		AnimatedSprite sprite = new AnimatedSprite(Game.getSprite(Game.hintSprite), 0);
		sprite.setMode(AnimatedSprite.MODE_BLINK);
		
		// Four updates leave it shown and the fifth hides it, so blinking flips visibility on
		// every fifth update.
		for (int i = 0; i < 4; ++i) {
			sprite.update();
		}
		assertTrue(sprite.visible);
		sprite.update();
		assertFalse(sprite.visible);
		
		for (int i = 0; i < 5; ++i) {
			sprite.update();
		}
		assertTrue(sprite.visible);
	}
	
	@Test
	public void horizontalModeSweepsLeftThenBack() throws Exception {
		Host.start();
		// One pixel per update: three steps left to 7, three back to the start at 10, then left
		// again.
		assertEquals("9,20 8,20 7,20 8,20 9,20 10,20 9,20", sweep(AnimatedSprite.MODE_MOVE_HORIZONTALLY));
	}
	
	@Test
	public void verticalModeSweepsDownThenBack() throws Exception {
		Host.start();
		// Same rhythm vertically, but starting downward: 21, 22, 23, back up to 20, then down
		// again.
		assertEquals("10,21 10,22 10,23 10,22 10,21 10,20 10,21", sweep(AnimatedSprite.MODE_MOVE_VERTICALLY));
	}
	
	/** Positions over 7 updates of a sprite that starts at 10,20. */
	private static String sweep(byte mode) {
		AnimatedSprite sprite = new AnimatedSprite(Game.getSprite(Game.arrowSprite), 0);
		sprite.setPosition(10, 20);
		sprite.setMode(mode);
		
		StringBuffer positions = new StringBuffer();
		for (int i = 0; i < 7; ++i) {
			sprite.update();
			positions.append(i > 0 ? " " : "").append(sprite.posX).append(',').append(sprite.posY);
		}
		return positions.toString();
	}
}
