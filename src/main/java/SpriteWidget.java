import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * One frame of a shared sprite, repeated to cover the widget's size.
 */
public final class SpriteWidget extends Widget {
	public Sprite sprite;
	public int frame;
	public int transform;
	
	/** Takes the size of one frame. */
	public SpriteWidget(Sprite sprite, int frame, int transform) {
		this(sprite, frame, transform, sprite.getWidth(), sprite.getHeight());
	}
	
	public SpriteWidget(Sprite sprite, int frame, int transform, int width, int height) {
		this.sprite = sprite;
		this.frame = frame;
		this.transform = transform;
		this.width = width;
		this.height = height;
	}
	
	public void setFrame(int frame, int transform) {
		this.frame = frame;
		this.transform = transform;
		refresh();
	}
	
	public void paint(Graphics g) {
		// Frame and transform are applied on every paint, as the sprite is shared.
		sprite.setFrame(frame);
		sprite.setTransform(transform);
		
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipWidth = g.getClipWidth();
		int clipHeight = g.getClipHeight();
		
		// The last row and column of frames are cut at the widget's bounds.
		g.clipRect(posX, posY, width, height);
		
		for (int y = posY; y < posY + height; y += sprite.getHeight()) {
			for (int x = posX; x < posX + width; x += sprite.getWidth()) {
				sprite.setPosition(x, y);
				sprite.paint(g);
			}
		}
		
		g.setClip(clipX, clipY, clipWidth, clipHeight);
	}
}
