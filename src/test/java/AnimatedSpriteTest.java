import org.junit.Test;

import static org.junit.Assert.*;

public class AnimatedSpriteTest {
	@Test
	public void blinkTogglesEveryFiveUpdates() throws Exception {
		Host.start();
		AnimatedSprite sprite = new AnimatedSprite(Game.getSprite(Game.hintSprite), 0);
		sprite.setMode(AnimatedSprite.MODE_BLINK);
		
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
		AnimatedSprite sprite = new AnimatedSprite(Game.getSprite(Game.arrowSprite), 0);
		sprite.setPosition(10, 20);
		sprite.setMode(AnimatedSprite.MODE_MOVE_HORIZONTALLY);
		
		assertEquals("9,8,7,8,9,10,9", sweep(sprite, 7, true));
		assertEquals(20, sprite.posY);
	}
	
	@Test
	public void verticalModeSweepsDownThenBack() throws Exception {
		Host.start();
		AnimatedSprite sprite = new AnimatedSprite(Game.getSprite(Game.arrowSprite), 0);
		sprite.setPosition(10, 20);
		sprite.setMode(AnimatedSprite.MODE_MOVE_VERTICALLY);
		
		assertEquals("21,22,23,22,21,20,21", sweep(sprite, 7, false));
		assertEquals(10, sprite.posX);
	}
	
	static String sweep(AnimatedSprite sprite, int updates, boolean alongX) {
		StringBuffer positions = new StringBuffer();
		for (int i = 0; i < updates; ++i) {
			sprite.update();
			positions.append(i > 0 ? "," : "").append(alongX ? sprite.posX : sprite.posY);
		}
		return positions.toString();
	}
}
