/*
 * Movement steps for one sprite; each call moves nowX and nowY once per frame. Direction flags of
 * -1, 0 or 1 multiply the speed, and most methods return the new flag for the caller to pass back
 * on the next frame. The kinds of motion are: bouncing with a 1-in-100 random reversal, stopping
 * at an edge and relaunching from a random edge, wrapping around, and swinging about a rest line.
 * Others follow a path: a straight line, a parametric segment, or a quadratic Bezier curve driven
 * by a parameter t that runs from 0 toward 1.
 */
package uistore.fieldsystem.submarine;

import java.util.Random;

public class MvObj extends Obj{
	Random Rand = new Random();
	public int flagX = -1;
	public int flagY = 1;
	private int rand;
	private int rand_boost;
	public float spdX;
	public float spdY;
	public int MaxX;
	public int MinX;
	public int MaxY;
	public int MinY;
	public float defaultY;
	public float a; //直線の傾き
	public float b; //直線の切片
	public double ParamT;
	public double SplineT;
	public double[] ParamX;
	public double[] ParamY;
	public double[] SplineX;
	public double[] SplineY;
	
	public MvObj(float width, float height){ //コンストラクタ
		super(width,height);
		// rand is 0, 1 or 2 and rand_boost is 0, 2 or 4. Both are fixed for the object's lifetime
		// and add to the speed in mvRY.
		rand=Rand.nextInt(3);
		rand_boost=rand*2;
		a = 0.0F;
		b = 0.0F;
		ParamX = new double[2];
		ParamY = new double[2];
		SplineX = new double[3];
		SplineY = new double[3];
	}
	
	/**
	 * The bounds check uses the position from before this step, so the sprite can pass MaxX or
	 * MinX by up to one step before it turns.
	 */
	public int mvX(final float spx, final int max, final int mix, final int flag){ //ｘ位置を変化させるだけの関数
		flagX = flag;
		MaxX = max;
		MinX = mix;
		judgeX();
		spdX = spx;
		nowX += flagX * spdX;
		return flagX;
	}

	public void judgeX(){ //移動範囲の制限とランダムで方向変更
		if(nowX>MaxX)
			flagX *= -1;
		else if(nowX<MinX)
			flagX *= -1;
		else
			flagX = RandFlag(flagX);
		// The sprite's X scale follows the direction, so it is mirrored (-1) while it moves left.
		nowScaleX=flagX;
	}

	public int RandFlag(final int flag){ //移動方向をランダムで変更
		int retFlag=flag;
		// nextInt(100) equals 0 about once in 100 calls.
		if(Rand.nextInt(100)==0){
			retFlag=flag*-1;
		}
		return retFlag;
	}

	public int mvY(final float spy, final int may, final int miy){ //y軸移動
		MaxY = may;
		MinY = miy;
		judgeY();
		spdY = spy;
		nowY += flagY * spdY;
		return flagY;
	}

	public void judgeY(){ //方向の制限(ランダムあり)
		if(nowY>MaxY){
			flagY *= -1;
		}
		else if(nowY<MinY){
			flagY *= -1;
		}
		else
			flagY = RandFlag(flagY);
	}

	/**
	 * Once flagX is 0, nowX stops changing. Passing the returned 0 back keeps the sprite parked
	 * until mvStoprestartX relaunches it.
	 */
	public int mvStopX(final float spx, final int max, final int mix, final int flag){ //X軸移動(端で送り出し停止)
		flagX = flag;
		MaxX = max;
		MinX = mix;
		spdX = spx;
		judgeStopX();
		nowX += flagX * spdX;
		return flagX;
	}

	public void judgeStopX(){ //方向の制限(ランダムなし)
		if(nowX>MaxX || nowX<MinX){
			flagX = 0;
			nowScaleX=1;
		}
	}

	public int mvStopSetX(){ //方向と開始位置のセットのみ
		// nextInt(3)-1 gives -1, 0 or 1. A result of 0 leaves the position and scale as they were,
		// so the sprite stays parked and tries again on the next call.
		flagX = Rand.nextInt(3)-1;
		if(flagX==1){
			nowScaleX=flagX;
			nowX = MinX;
		}
		else if(flagX==-1){
			nowScaleX=flagX;
			nowX = MaxX;
		}
		return flagX;
	}
	/**
	 * A flag of 0 means the sprite is parked. A nonzero setY first places nowY at random in
	 * [Setbase, Setbase+setY); then a new direction and starting edge are picked. A nonzero flag
	 * just moves one step.
	 */
	public int mvStoprestartX(final float spx, final int max, final int mix, final int flag, final int setY, final int Setbase){ //mvStopSetX mvStopXの組み合わせ
		flagX = flag;
		MaxX = max;
		MinX = mix;
		spdX = spx;
		if(flagX!=0)
			flagX = mvStopX(spdX, MaxX, MinX, flagX);
		else{
			if(setY!=0)
				nowY = Rand.nextInt(setY)+Setbase;
			flagX = mvStopSetX();
		}
		return flagX;
	}
	
	public int mvStopY(final float spy, final int may, final int miy, final int flag){ //Y軸移動(端で停止)
		flagY = flag;
		MaxY = may;
		MinY = miy;
		judgeStopY();
		spdY = spy;
		nowY += flagY * spdY;
		return flagY;
	}

	public void judgeStopY(){
		if(nowY>MaxY || nowY<MinY){
			flagY = 0;
		}
	}

	/**
	 * flagY must already be 1 or -1; at 0 nothing moves. For example, with dY 100 and ampTY 20,
	 * the sprite rises until nowY drops below 80 and then turns down. Upward steps add rand_boost
	 * and downward steps add rand.
	 */
	public int mvRY(final float spy, final float dY, final int ampTY, final int ampBY){ //2つの動きの一部組み合わせ(移動/戻る)(vertical)
		spdY = spy;
		defaultY=dY;
		if(flagY==-1){//(変化量theta increase)
			if(nowY<defaultY-ampTY)
				flagY=1;
			else
				nowY+=(spdY+rand_boost)*flagY;
		}
		else if(flagY==1){//(変化量theta decrease)
			if(nowY>defaultY+ampBY)
				flagY=-1;
			else
				nowY+=(spdY+rand)*flagY;
		}
		return flagY;
	}
	//------------------------------------------------------------
	//この下の関数は左右の範囲外からスタートする
	//------------------------------------------------------------
	public int mvRestartX(final float spx, final int max, final int mix, final int flag){//範囲外に出たら反対側の端から再スタート
		flagX = flag;
		MaxX = max;
		MinX = mix;
		spdX = spx;
		judgerestartX();
		nowX += flagX * spdX;
		return flagX;
	}
	public void judgerestartX(){
		// A sprite moving right past MaxX jumps to MinX, then this frame's step is added; moving
		// left past MinX is handled the same way.
		if(nowX>MaxX || nowX<MinX){
			if(flagX==1)
				nowX=MinX;
			else if(flagX==-1)
				nowX=MaxX;
		}
	}
	public boolean mvlinearF(int startx, int starty, int goalx, int goaly, float spd, boolean rad, int radD){//直線
		// a and b both at zero mean no line is set yet. They are reset to zero on arrival, so the
		// next call sets up a new line from its arguments.
		if(a == 0 && b == 0){
			mvLineSet(startx,starty,goalx,goaly);
			if(rad){
				radLineSet(radD);
			}
		}
		boolean result=true;
		// The direction comes from comparing startx with goalx. With equal values neither branch
		// runs, and the call returns true without moving.
		if(startx>goalx){
			nowX-=spd;
			nowY=a*nowX+b;
			if(nowX<=goalx){
				result=false;
				b=0.0F;
				a=0.0F;
			}
			else
				result=true;
		}
		else if(startx<goalx){
			nowX+=spd;
			nowY=a*nowX+b;
			if(nowX>=goalx){
				result=false;
				b=0.0F;
				a=0.0F;
			}
			else
				result=true;
		}
		return result;
	}
	public void mvLineSet(float x1, float y1, float x2, float y2){//直線の式をセット
		// For example, (0,0) to (10,5) gives a = 0.5 and b = 0.
		a = (y2 - y1) / (x2 - x1);
		b = y1 - a * x1;
	}
	public void radLineSet(int radian){//直進時の傾きセット
		// The slope is turned into degrees and added to the caller's offset. A slope of 1 gives
		// 45, so radD 180 sets nowDegrees to 225.
		float rad = (float)(Math.atan(a)*180/Math.PI);
		nowDegrees = (radian+rad);
	}
	public boolean mvParamLine(double dT){//パラメーター表示(２次平面)
		boolean result=true;
		// The position is taken before ParamT advances. With dT 0.25, the calls draw t = 0, 0.25,
		// 0.5 and 0.75, and the fourth call returns false, so t = 1 is never drawn.
		nowX=(float)(((ParamX[1]-ParamX[0])*ParamT) + ParamX[0]);
		nowY=(float)(((ParamY[1]-ParamY[0])*ParamT) + ParamY[0]);
		ParamT+=dT;
		if(ParamT>=1.0F)
			result=false;
		return result;
	}
	public boolean mvSplineCurve(boolean rad, int radD, double dT){//スプライン曲線
		boolean result=true;
		// Quadratic Bezier form with control points SplineX/SplineY[0..2], using the same timing
		// as mvParamLine.
		nowX=(float)(((1-SplineT)*(1-SplineT) * (SplineX[0])) + (2*(SplineT)*(1-SplineT) * (SplineX[1])) + ((SplineT)*(SplineT) * (SplineX[2])));
		nowY=(float)(((1-SplineT)*(1-SplineT) * (SplineY[0])) + (2*(SplineT)*(1-SplineT) * (SplineY[1])) + ((SplineT)*(SplineT) * (SplineY[2])));
		if(rad){
			// The heading runs from the current point to the point at the same t on the segment
			// from control point 1 to control point 2. That segment's direction is the curve's
			// tangent at t.
			mvLineSet(nowX,nowY,(float)((SplineX[1])*(1-SplineT) + (SplineX[2])*(SplineT)),(float)((SplineY[1])*(1-SplineT) + (SplineY[2])*(SplineT)));
			radLineSet(radD);
		}
		SplineT+=dT;
		if(SplineT>=1.0F)
			result=false;
		return result;
	}
}
