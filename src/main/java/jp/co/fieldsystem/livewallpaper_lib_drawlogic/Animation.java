package jp.co.fieldsystem.livewallpaper_lib_drawlogic;

/**
 * Frames shown one after another, each for frameDuration seconds.
 */
public class Animation {
	final TextureRegion[] keyFrames;
	final float frameDuration;
	/** The index of the frame that getKeyFrame returned last. */
	public int nowImage;
	/** True once a play-once animation has run past its last frame. */
	public boolean isLoopEnd;

	public Animation(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	/**
	 * The frame for stateTime seconds: mode 0 loops, mode 1 plays once and holds the last frame.
	 */
	public TextureRegion getKeyFrame(float stateTime, int mode) {
		int frameNumber = (int) (stateTime / frameDuration);
		if (mode == 0) {
			nowImage = frameNumber % keyFrames.length;
			isLoopEnd = false;
		} else {
			nowImage = Math.min(keyFrames.length - 1, frameNumber);
			isLoopEnd = frameNumber >= keyFrames.length;
		}
		return keyFrames[nowImage];
	}
}
