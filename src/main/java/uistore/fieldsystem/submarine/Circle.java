/*
 * Moves an object around a circle by turning an angle in degrees into a screen position. It can
 * also ease the object's rotation, nowDegrees, toward a target angle. Circle_Set stores the radius
 * and angles, and CenterXYSet must run before any move. startCircle steps the angle by stepDegree
 * only while it is below goalDegree. repCircle keeps stepping with no end. Both place the object
 * through mvCircle.
 */
package uistore.fieldsystem.submarine;

public class Circle extends Obj {
	int centerX; //円の中心のX座標
	int centerY; //円の中心のY座標
	int r; //半径
	double startDegree; //開始地点の角度
	double Deg; //現在の角度
	double stepDegree; //変化する角度
	double goalDegree; //目標とする角度
	float DefX; //現在位置X原点を代入するメモリー
	float DefY; //現在位置Y原点を代入するメモリー
	double dDeg; //1ステップあたりのアングル変化量
	double DefdDeg;
	int direction; //進行方向(左or右)

	public Circle(float width,float height){
		super(width,height);
	}
	
	/**
	 * Stands in for the constructor and must run before startCircle or repCircle. DefX and DefY
	 * keep the position the object had at this call.
	 */
	public void Circle_Set(int cr, double cstartD, double cstepD, double cgoalD){ //①コンストラクタ代わり
		r = cr; //半径
		startDegree = cstartD; //開始地点の角度
		Deg = cstartD; //現在の角度
		stepDegree = cstepD; //変化する角度
		goalDegree = cgoalD; //目標とする角度
		DefX = nowX;
		DefY = nowY;
	}
	public void CenterXYSet(int x, int y){ //円の中心点セット
		centerX = x;
		centerY = y;
	}
	public void stepDSet(double stepD){ //円周の変化差分セット
		stepDegree = stepD;
	}
	public boolean startCircle(){ //②まず最初に実行
		boolean result = false;
		// The goal check runs before the step, so the last step can pass the goal. For example,
		// Deg 80, step 15 and goal 90 give Deg 95 and a result of true. The next call returns
		// false and the object does not move.
		if(stopCircle()){ //次の座標へ進む
			Deg = Deg + stepDegree;
			mvCircle();
			result = true;
		}
		return result;
	}
	public boolean stopCircle(){ //③
		boolean result = true;
		if(Deg>=goalDegree){
			result = false;
		}
		return result;
	}
	public void repCircle(){ //④
		Deg = Deg + stepDegree;
		// The angle wraps only when the sum lands exactly on 360. For example, a step of 10 from
		// 350 wraps; a step of 7 from 357 gives 364.
		if(Deg == 360.0){
			Deg = 0.0;
		}
		mvCircle();
	}
	public void mvCircle(){//⑤次のX,Y座標へ
		double rad = Math.toRadians(Deg);
		int x = (int) (centerX + r * Math.cos(rad));
		// Y is subtracted because screen Y grows downward, so a rising angle turns
		// counterclockwise on screen. With center (200,200), r 100 and Deg 90, the position is
		// (200,100). The int cast truncates toward zero.
		int y = (int) (centerY - r * Math.sin(rad));
		nowX = x;
		nowY = y;
	}
	public void DegSet(double startD, double goalD){ //アングル差分セット(sとgは移動地点の角度)
		// Uses the stored startDegree, goalDegree and stepDegree to count the steps, and the
		// parameters only for the rotation span. A circle from 0 to 90 in steps of 3 takes 30
		// steps, so startD 0 and goalD 60 give a dDeg of 2 per step.
		double distance = goalDegree - startDegree;
		double Sdistance = distance / stepDegree;
		dDeg = (goalD - startD) / Sdistance;
	}
	public void DegChange(double startD, double goalD, double dir){ //旋回時のアングル変化(dirが1の時は右回転)
		// dDeg is recomputed only while the rotation still equals startD exactly, in effect on the
		// first call of a turn.
		if(nowDegrees == startD){
			DegSet(startD, goalD);
		}
		// A dir of 1 lowers nowDegrees while it is at or below goalD, and a dir of -1 raises it
		// while it is at or above goalD. Any other dir changes nothing.
		if(dir == 1.0){
			if(nowDegrees<=goalD){
				nowDegrees -= dDeg;
			}
		}else if(dir==-1.0){
			if(nowDegrees>=goalD){
				nowDegrees += dDeg;
			}
		}
	}
	public void DegChangeSimple(double goalD, double Deg, int dir){
		if(dir == 1){
			if(nowDegrees<=goalD){
				nowDegrees -= Deg;
			}
		}else if(dir==-1){
			if(nowDegrees>=goalD){
				nowDegrees += Deg;
			}
		}
	}
}
