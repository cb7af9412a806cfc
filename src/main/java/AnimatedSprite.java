import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class AnimatedSprite extends Widget {
	
	public Sprite sprite;
	
	/** Frame to be drawn. */
	public int frame;
	
	public int mode = 0;
	
	public int counter = 0;
	
	public int direction = 0;
	
	public int transform;
	
	/**
	 * Width and height are taken from the untransformed sprite, so a 90-degree transform does not
	 * swap them.
	 */
	public AnimatedSprite(Sprite sprite, int frame) {
		this.sprite = sprite;
		this.frame = frame;
		
		width = sprite.getWidth();
		height = sprite.getHeight();
	}
	
	public AnimatedSprite(Sprite sprite, int frame, int transform) {
		this(sprite, frame);
		this.transform = transform;
	}
	
	public final void setMode(byte mode) {
		this.mode = mode;
		
		// Horizontal mode starts moving left, vertical mode starts moving down, and blink mode
		// starts its 5-update countdown.
		switch (this.mode) {
			case AnimatedSprite.MODE_MOVE_HORIZONTALLY:
				direction = -1;
				break;
				
			case AnimatedSprite.MODE_MOVE_VERTICALLY:
				direction = 1;
				break;
				
			case AnimatedSprite.MODE_BLINK:
				counter = 5;
				break;
		}
	}
	
	public void paint(Graphics g) {
		// Frame, transform and position are applied on every paint, so the Sprite's own state need
		// not be kept in step between paints.
		sprite.setFrame(frame);
		sprite.setTransform(transform);
		sprite.setPosition(posX, posY);
		
		sprite.paint(g);
	}
	
	public final void update() {
		switch (mode) {
			case AnimatedSprite.MODE_MOVE_HORIZONTALLY:
			case AnimatedSprite.MODE_MOVE_VERTICALLY:
				// Moves 1 pixel per update and reverses after 3 steps, sweeping a 3-pixel range.
				// Horizontal mode moves along x, vertical mode along y.
				int dx = mode == AnimatedSprite.MODE_MOVE_HORIZONTALLY ? 1 : 0;
				int dy = 1 - dx;
				
				if (direction < 0) {
					setPosition(posX - dx, posY - dy);
					counter++;
					
					if (counter == 3) {
						direction = 1;
						counter = 0;
					}
				} else { 
					setPosition(posX + dx, posY + dy);
					counter++;
					
					if (counter == 3) {
						direction = -1;
						counter = 0;
					}
				}
				break;
				
			case AnimatedSprite.MODE_BLINK:
				counter -= 1;
				if (counter <= 0) {
					counter = 5;
					setVisible(!visible);
				}
				break;
		}
	}
	
	public void release() {
		sprite = null;
	}
	
	public static final byte MODE_MOVE_HORIZONTALLY = 1;
	public static final byte MODE_MOVE_VERTICALLY = 2;
	public static final byte MODE_BLINK = 3;
}
