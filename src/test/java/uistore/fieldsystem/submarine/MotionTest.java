/*
 * Unit tests of the movement helpers Circle and MvObj. They step each path call by call with no
 * Android runtime, checking the position reached and the boolean that each call returns while the
 * path goes on.
 */
package uistore.fieldsystem.submarine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The paths the creatures and bubbles move on. */
public class MotionTest {

	@Test
	public void circleTurnsCounterclockwiseOnScreenUntilItsGoal() {
		Circle circle = new Circle(10, 10);
		circle.CenterXYSet(100, 100);
		circle.Circle_Set(10, 0, 45, 90);
		assertTrue(circle.startCircle());
		// After the second step the point sits at 90 degrees, 10 above the centre.
		assertTrue(circle.startCircle());
		// At 90 degrees the point is above the centre, as screen y grows downward.
		assertEquals(100f, circle.nowX, 0f);
		assertEquals(90f, circle.nowY, 0f);
		// At its goal the circle reports false and leaves the point where it was.
		assertFalse(circle.startCircle());
		assertEquals(90f, circle.nowY, 0f);
	}

	@Test
	public void splineFollowsItsControlPointsAndEnds() {
		MvObj fish = new MvObj(10, 10);
		fish.SplineX = new double[] {0, 100, 200};
		fish.SplineY = new double[] {0, 200, 0};
		fish.SplineT = 0.5;
		// The expected points match a quadratic curve through the three control points: at t 0.5,
		// x = 0.5 * 100 + 0.25 * 200 = 100 and y = 0.5 * 200 = 100.
		assertTrue(fish.mvSplineCurve(false, 0, 0.25));
		assertEquals(100f, fish.nowX, 1e-4f);
		assertEquals(100f, fish.nowY, 1e-4f);
		assertFalse(fish.mvSplineCurve(false, 0, 0.25));
		// At t 0.75: 2 * 0.75 * 0.25 * 100 + 0.5625 * 200 = 150.
		assertEquals(150f, fish.nowX, 1e-4f);
	}

	@Test
	public void lineRunsToItsGoalThenClearsForTheNextPath() {
		MvObj shark = new MvObj(10, 10);
		shark.nowX = 0;
		assertTrue(shark.mvlinearF(0, 0, 100, 50, 60, true, 90));
		// y 30 lies on the line through (0, 0) and (100, 50) at x 60, and the heading adds that
		// line's angle, atan(0.5), to 90.
		assertEquals(30f, shark.nowY, 1e-4f);
		assertEquals(90 + Math.toDegrees(Math.atan(0.5)), shark.nowDegrees, 1e-3);
		assertFalse(shark.mvlinearF(0, 0, 100, 50, 60, true, 90));
		// Once the line has ended, a and b are cleared for the next path.
		assertEquals(0f, shark.a, 0f);
		assertEquals(0f, shark.b, 0f);
	}

	@Test
	public void paramLineTakesThePositionBeforeItAdvances() {
		MvObj bubble = new MvObj(60, 60);
		bubble.ParamX = new double[] {0, 100};
		bubble.ParamY = new double[] {200, 0};
		bubble.ParamT = 0.5;
		assertTrue(bubble.mvParamLine(0.4));
		// At t 0.5 the point is halfway between (0, 200) and (100, 0), which is (50, 100).
		assertEquals(50f, bubble.nowX, 1e-4f);
		assertEquals(100f, bubble.nowY, 1e-4f);
		assertFalse(bubble.mvParamLine(0.4));
	}
}
