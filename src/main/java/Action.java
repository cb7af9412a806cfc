/**
 * Short command code plus optional payload, handed to Game.perform by widgets.
 */
public final class Action {
	public short code;
	public Object data;
	
	public Action(short code) {
		this.code = code;
	}
	
	public Action(short code, Object data) {
		this.code = code;
		this.data = data;
	}
}
