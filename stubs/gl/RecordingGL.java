/*
 * Stand-in for the device's OpenGL ES 1.x, which no JVM here has: a GL10 that draws nothing. It
 * gives glGenTextures fresh ids and records what the start and the tests look at: the textures
 * made, and each glDrawElements with the texture bound, its element count, its vertices and
 * colours.
 */
package gl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class RecordingGL implements InvocationHandler {
	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] {GL10.class}, this);
	/** Each glDrawElements since the last clear. */
	public final List<Draw> draws = new ArrayList<>();
	public int textures;
	private int boundTexture;
	private FloatBuffer vertexPointer, colorPointer;

	public static class Draw {
		public final int texture, count;
		/** x and y of each vertex, and its r, g, b and a, as the pointers gave them. */
		public final float[] vertices, colors;

		Draw(int texture, int count, float[] vertices, float[] colors) {
			this.texture = texture;
			this.count = count;
			this.vertices = vertices;
			this.colors = colors;
		}
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		if (name.equals("glGenTextures")) {
			int[] ids = (int[]) args[1];
			for (int i = 0; i < (Integer) args[0]; i++) {
				ids[(Integer) args[2] + i] = ++textures;
			}
		} else if (name.equals("glBindTexture")) {
			boundTexture = (Integer) args[1];
		} else if (name.equals("glVertexPointer")) {
			vertexPointer = (FloatBuffer) args[3];
		} else if (name.equals("glColorPointer")) {
			colorPointer = (FloatBuffer) args[3];
		} else if (name.equals("glDrawElements")) {
			draws.add(new Draw(boundTexture, (Integer) args[1], copy(vertexPointer), copy(colorPointer)));
		}
		Class<?> type = method.getReturnType();
		return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
	}

	private static float[] copy(FloatBuffer pointer) {
		FloatBuffer from = pointer.duplicate();
		from.rewind();
		float[] values = new float[from.remaining()];
		from.get(values);
		return values;
	}
}
