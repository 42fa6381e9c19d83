/*
 * Runs an animated undersea live wallpaper. Each call to onCreateEngine builds an engine that
 * loads textures in startAction and reads the shared preferences in reStartAction. On every
 * custom2DAction frame it advances each creature's motion and then draws texture batches from back
 * to front. Fish schools, a stick figure, two kinds of dolphin, a shark, manta, turtle, human
 * figure and touch-spawned bubbles each keep an active flag and a position object that the move
 * methods update before drawing. A preference change only sets pref_chng, and the next frame
 * applies it through prefbaseSet.
 */
package uistore.fieldsystem.submarine;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import jp.co.fieldsystem.analytics.MyAnalytics;
import jp.co.fieldsystem.analytics.MyAnalyticsWallpaper;
import jp.co.fieldsystem.livewallpaper_lib.MyWallpaperService;
import jp.co.fieldsystem.livewallpaper_lib_drawlogic.SpriteBatcherAlpha;
import jp.co.fieldsystem.livewallpaper_lib_drawlogic.TextureRegion;

public class Action extends MyWallpaperService{

	/**
	 * Preference file name; reStartAction opens it and prefName returns it.
	 */
	public static String SHARED_PREFS_NAME = "uistore.fieldsystem.submarine";
	/**
	 * Static, so every engine this service creates shares it; it is assigned in reStartAction and
	 * read by every preference check in the frame code.
	 */
	private static SharedPreferences mPref;
	@Override
	public Engine onCreateEngine() {
		// Each call returns a new engine bound to the application context.
		return new ActionEngine(getApplicationContext());
	}
	/**
	 * Holds all scene state for one wallpaper instance: startAction builds objects and textures,
	 * reStartAction reloads preferences and screen size, and custom2DAction moves and draws one
	 * frame.
	 */
	class ActionEngine extends MyEngine{

		/**
		 * Set when preferences must be reapplied; custom2DAction checks it at the start of each
		 * frame and prefbaseSet clears it.
		 */
		private boolean pref_chng;

		public ActionEngine(Context context) {
			super(context);

			pref_chng = false;

			// Starts at 6, so SplineBouSet applies no offset until a school of 5 to 7 fish is
			// spawned.
			fish_num = 6;

			// Seven slots per fish kind, because a school has at most seven members (fish_num is 5
			// + nextInt(3)).
			fish_l_ = new MvObj[7];
			fish_m_ = new MvObj[7];
			stngray_ = new MvObj[7];

			// Each spawn fills Fish[i] with a reference to one of the three per-kind objects, so
			// moving Fish[i] moves that object too.
			Fish = new MvObj[7];

			FishFlag = new boolean[7];
			// Indexed [course][point]. Course 0 runs from (260,-200) through (450,490) to
			// (1074,570), and course 1 runs from (724,1124) through (524,570) to (-200,490). Fish
			// and the stick figure both use these as spline control points.
			fishX = new int[][]{{260,450,1074},{724,524,-200}};
			fishY = new int[][]{{-200,490,570},{1124,570,490}};
			fishcourse = 0;

			StickM = new MvObj(100,132);
			stickMon = 0;
			StickMFlag = false;
			stickMcourse = 0;
			// Base step per frame for the stick figure's spline; StickManMV overwrites it each
			// frame from SplineT.
			stickMspd = 0.0006;
			// stickMaccel is the acceleration counter and stickMaccel_pm its direction (+1 rising,
			// -1 falling), both used by stickManspdCh.
			stickMaccel = 0; stickMaccel_pm = 1;

			DolphinR = new Circle(340,110);
			DolphinRFlag = false;
			dolpRcourse = 0;

			Shark = new MvObj(100,340);
			SharkFlag = false;
			sharkcourse = 0;
			sharkScaleCh = false;

			Human = new MvObj(140,308);
			HumanFlag = false;
			humancourse = 0;
			humanScaleCh = false;

			Dolphin = new MvObj(350,140);
			DolphinFlag = false;
			dolpcourse = 0;
			dolpScaleCh = false;

			Turtle = new MvObj(260,300);
			TurtleFlag = false;
			turtlecourse = 0;
			turtleScaleCh = false;

			Manta = new MvObj(444,340);
			MantaFlag = false;
			mantacourse = 0;
			manta_anime = 0;

			// Slot mapping shared by BigCreature and BigCreatureSelect: 0 circling dolphin
			// (DolphinR), 1 swimming dolphin, 2 shark, 3 manta, 4 turtle. BigCreature holds 1 for
			// each slot whose preference is enabled.
			BigCreature = new int[5];
			BigCreatureSelect = new boolean[5];

			// Eight bubble slots, each a large bubble plus a small companion, flagged separately.
			Bubble = new MvObj[8]; BubbleS = new MvObj[8];
			BubbleFlag = new boolean[8]; BubbleFlagS = new boolean[8];
			// Per-slot centre point that mvParamLine2 computes and random_mv jitters around.
			BubbleBaseX = new float[8]; BubbleBaseY = new float[8];

			shine_single = new Obj(410, 410);
			shine_bottom = new Obj(885, 799);
			shine_top = new Obj(644, 555);
		}

		/**
		 * Logical canvas size; sprites are placed in this 1024 by 1024 space, and glScalef with
		 * getUiPer scales it at draw time.
		 */
		private static final int DispW = 1024;
		private static final int DispH = 1024;
		/**
		 * Longer side of the surface, set in reStartAction and used for the landscape vertical
		 * offset.
		 */
		private int nowDispHeight = DispH;

		public MyAnalytics analytics;

		Random rnd = new Random();
		SpriteBatcherAlpha batcherAl;
		/**
		 * Animation clocks, each advanced by the frame time in custom2DAction. Separate clocks let
		 * the stick figure, dolphin and manta restart their animations by resetting their own
		 * clock to 0.
		 */
		float stateTime,stateTimeStickM,stateTimeDolphin,stateTimeManta;
		/**
		 * One clock per large-fish slot, so each fish can restart its animation on its own.
		 */
		float [] stateTimeFish_l = new float[7];

		private Random Rand = new Random();
		/**
		 * Rotation directions (+1 or -1) for the three light-ray sprites, passed to degChange and
		 * stored back from its result.
		 */
		private int ShineBottomFlag = 1,ShineTopFlag = -1,ShineSingleFlag = -1;
		/**
		 * Speed multiplier for every creature; prefbaseSet replaces it with 1.62 or 0.9 on the
		 * first frame.
		 */
		private double animalSpd = 1.8;

		private int fish_num;//魚の数
		private int fish_flg_cnt;
		private MvObj[] fish_l_,fish_m_,stngray_,Fish;
		/**
		 * Per-slot kind: 0 selects fish_l_, 1 fish_m_ and 2 stngray_; rerolled whenever a school
		 * spawns.
		 */
		private int[] fish_select = new int[]{0,1,2,0,1,2,0};//魚の種類(大中小)
		private boolean[] FishFlag;
		private int[][] fishX,fishY;
		private int fishcourse;

		private MvObj StickM;
		/**
		 * stickMon is the stick figure's state: 0 idle, 1 crossing alone, 2 queued behind or
		 * following a fish school. stickMcourse picks the fishX/fishY row.
		 */
		private int stickMon,stickMcourse;
		private double stickMspd;
		private boolean StickMFlag;
		private int stickMaccel,stickMaccel_pm;

		private Circle DolphinR;
		private boolean DolphinRFlag;
		private int dolpRcourse;

		private MvObj Shark;
		private boolean SharkFlag;
		private int sharkcourse;
		private boolean sharkScaleCh;

		private MvObj Human;
		private boolean HumanFlag;
		private int humancourse;
		private boolean humanScaleCh;

		private MvObj Dolphin;
		private boolean DolphinFlag;
		private int dolpcourse;
		private boolean dolpScaleCh;

		private MvObj Turtle;
		private boolean TurtleFlag;
		private int turtlecourse;
		private boolean turtleScaleCh;

		private MvObj Manta;
		private boolean MantaFlag;
		private int mantacourse,manta_anime;

		private int BigCreature[];//生成した大型生物を記述するInt配列
		private boolean BigCreatureSelect[];//選ばれた大型生物を記述するBool配列

		private MvObj Bubble[],BubbleS[];
		private boolean BubbleFlag[],BubbleFlagS[];
		private float[] BubbleBaseX,BubbleBaseY;

		private Obj shine_single,shine_bottom,shine_top;

		@Override
		public void startAction(GL10 gl) {

			unsetAll();

			analytics = new MyAnalyticsWallpaper(getApplicationContext(), this);
			analytics.startAnalytics();

			setPreviewX(0.5f);
			setViewSize(DispW, DispH, 0.5f);
			setBgColor(android.R.color.darker_gray);
			setAllEasing();

			// These x positions match where custom2DAction draws each ray sprite; touchAction and
			// BubbleMV use them to aim bubbles at the sprite centres.
			shine_single.nowX = 290;
			shine_bottom.nowX = 70;
			shine_top.nowX = 185;

			// Moving objects are rebuilt here, so fish and bubbles start from fresh objects
			// whenever startAction runs.
			for(int i = 0;i < 7;i++){
				fish_l_[i] = new MvObj(40,104);
				fish_m_[i] = new MvObj(36,106);
				stngray_[i] = new MvObj(94,180);
			}

			for(int i = 0;i < Bubble.length;i++){
				Bubble[i] = new MvObj(60,60); BubbleS[i] = new MvObj(60,60);
			}

			// Forces prefbaseSet on the first frame, so animalSpd and disabled creatures match the
			// stored preferences.
			pref_chng = true;

			Resources res = myContext.getResources();
			// Textures are loaded with this GL context before any batch in custom2DAction begins.
			Assets.load(gl, res);
			batcherAl = new SpriteBatcherAlpha(gl, 2000);

		}

		@Override
		public void reStartAction(int cw, int ch) {

			// custom2DAction and the move methods it calls all read mPref, so this must run before
			// the first frame.
			mPref = getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
			analytics.checkEvent();
			// Keeps the larger dimension, e.g. 1080 by 1920 gives 1920 in either orientation.
			if(cw > ch){
				nowDispHeight = cw;
			}else{
				nowDispHeight = ch;
			}

		}

		@Override
		public void roopAction(long nowTime, long oneTime, float scX, float scY) {

		}

		@Override
		public void custom2DAction(GL10 gl, long nowTime, long oneTime,
				float xOffset, float yOffset, float easeX) {

			// Applies pending preference changes before any movement, so disabled creatures are
			// neither moved nor drawn this frame.
			if(pref_chng){
				prefbaseSet();
			}

			// Three offsets from getEaseEach with factors 1.0, 0.75 and 0.5; each layer adds one
			// of them to its x, so layers using different factors can shift by different amounts.
			float easeX100 = getEaseEach(1.0f , 1);
			float easeX075 = getEaseEach(0.75f , 1);
			float easeX050 = getEaseEach(0.5f , 1);

			// Dividing by 1000 converts oneTime to the clock unit; e.g. 16 adds 0.016 to each
			// clock.
			stateTime += (float)oneTime/1000;
			stateTimeDolphin += (float)oneTime/1000;
			stateTimeStickM += (float)oneTime/1000;
			stateTimeManta += (float)oneTime/1000;
			for(int i = 0;i < 7;i++){
				stateTimeFish_l[i] += (float)oneTime/1000;
			}

			gl.glEnable(GL10.GL_BLEND);
			// GL_ONE with GL_ONE_MINUS_SRC_ALPHA is premultiplied-alpha blending: the sprite's
			// colour is added unscaled and what lies beneath is dimmed by the sprite's alpha.
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);

			//以下景色ベースレイヤー描画
			gl.glScalef(getUiPer(), getUiPer(), 0);
			if(getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
				// If getUiPer() is 0.5 and nowDispHeight is 1920, y shifts by -(1024 - 960) / 2 =
				// -32, while x takes easeX.
				gl.glTranslatef(easeX, -(DispW - (nowDispHeight * getUiPer()))/2, 0);
			}

			//以下景色ベースレイヤー描画(背景)
			batcherAl.beginBatch(Assets.base1);

			// The preference is stored as a string and parsed; 0 picks bg0 and any other number
			// picks bg10. A non-numeric value throws NumberFormatException.
			if(Integer.parseInt(mPref.getString("select_bg_key","1")) == 0){
				batcherAl.drawSprite(0 + easeX050,0,DispW,DispH,1,Assets.bg0);
			}else{
				batcherAl.drawSprite(0 + easeX050,0,DispW,DispH,1,Assets.bg10);
			}

			// Value 1 shows the single rotating ray in this back layer; value 0 instead shows the
			// bottom and top rays in later batches.
			if(Integer.parseInt(mPref.getString("select_shine_key","1")) == 1){ //強
				// Turns 0.6 degrees a frame downward from 360; once it passes 0, degChange wraps
				// it back near 360.
				ShineSingleFlag = degChange(shine_single, 360, 0, 0.6f, ShineSingleFlag, false);
				batcherAl.drawSprite(290 + easeX050, 180, 410, 410, shine_single.nowDegrees, 1, Assets.shine_single);
			}

			// Fish and stick figure move before they are drawn, so this batch shows this frame's
			// positions.
			SmallFishMV();
			StickManMV();

			// Arrays are rebuilt each frame, and only slots below fish_num get a frame.
			TextureRegion keyFrame_fish_l_[] = new TextureRegion[7];
			TextureRegion keyFrame_fish_m_[] = new TextureRegion[7];
			TextureRegion keyFrame_stngray_[] = new TextureRegion[7];

			for(int i = 0;i < fish_num;i++){
				if(fish_select[i] == 0){
					keyFrame_fish_l_[i] = Assets.fish_l_[i].getKeyFrame(stateTimeFish_l[i], 1);
					if(FishFlag[i]) batcherAl.drawSprite(fish_l_[i].nowX + easeX050,fish_l_[i].nowY,fish_l_[i].getWidth(),fish_l_[i].getHeight(),fish_l_[i].nowDegrees,1,keyFrame_fish_l_[i]);
					// Copies the animation's current frame index. When it reaches 32, the flag
					// lets SmallFishMV restart this fish's clock at a random later frame.
					fish_l_[i].nowImage = Assets.fish_l_[i].nowImage;
					if(fish_l_[i].nowImage == 32){
						fish_l_[i].imageStartFlag = true;
					}
				}else if(fish_select[i] == 1){
					// Adding 0.07 per slot staggers the shared clock; e.g. slot 3 runs 0.21 ahead
					// of slot 0.
					keyFrame_fish_m_[i] = Assets.fish_m_[i].getKeyFrame(stateTime + 0.07f*i, 0);
					if(FishFlag[i]) batcherAl.drawSprite(fish_m_[i].nowX + easeX050,fish_m_[i].nowY,fish_m_[i].getWidth(),fish_m_[i].getHeight(),fish_m_[i].nowDegrees,1,keyFrame_fish_m_[i]);
				}else{
					keyFrame_stngray_[i] = Assets.stngray_[i].getKeyFrame(stateTime + 0.07f*i, 0);
					if(FishFlag[i]) batcherAl.drawSprite(stngray_[i].nowX + easeX050,stngray_[i].nowY,stngray_[i].getWidth(),stngray_[i].getHeight(),stngray_[i].nowDegrees,1,keyFrame_stngray_[i]);
				}
			}

			TextureRegion StickMkeyFrame;
			// imageStartFlag selects between the two getKeyFrame modes, and stickManspdCh toggles
			// it as the figure accelerates.
			if(StickM.imageStartFlag){
				StickMkeyFrame = Assets.stickman.getKeyFrame(stateTimeStickM, 0);
			}else{
				StickMkeyFrame = Assets.stickman.getKeyFrame(stateTimeStickM, 1);
			}
			if(StickMFlag) batcherAl.drawSprite(StickM.nowX + easeX050,StickM.nowY,StickM.getWidth(),StickM.getHeight(),StickM.nowDegrees,1,StickMkeyFrame);

			batcherAl.endBatch();

			// Large creatures and the human figure are updated here, between the fish batch and
			// the batches that draw them.
			otherAnimalMV();

			//以下景色ベースレイヤー描画（背景・海上オブジェ）
			batcherAl.beginBatch(Assets.base2);
			// bg1 uses the 0.75 offset and bg2 the 1.0 offset, while bg3 and the bottom ray use
			// 0.5.
			batcherAl.drawSprite(0 + easeX075,0,820,444,1,Assets.bg1);
			batcherAl.drawSprite(0 + easeX100,416,DispW,608,1,Assets.bg2);
			if(Integer.parseInt(mPref.getString("select_blue_key","1")) == 0){
				batcherAl.drawSprite(0 + easeX050,0,DispW,DispH,1,Assets.bg3);
			}
			if(DolphinRFlag) batcherAl.drawSprite(DolphinR.nowX + easeX075,DolphinR.nowY,DolphinR.getWidth(),DolphinR.getHeight(),DolphinR.nowDegrees,1,Assets.dolphinR);
			if(Integer.parseInt(mPref.getString("select_shine_key","1")) == 0){ //自然
				ShineBottomFlag = degChange(shine_bottom, 0, 360, 0.4f, ShineBottomFlag, false);
				batcherAl.drawSprite(70 + easeX050, 30, 885, 799, shine_bottom.nowDegrees, 1, Assets.shine_bottom);
			}

			batcherAl.endBatch();

			batcherAl.beginBatch(Assets.base3);

			batcherAl.drawSprite(0,0,1,1,1,Assets.dummy3); //座標0,0・サイズ1のダミー描画

			// The keyframe is fetched every frame but drawn only while DolphinFlag is set.
			TextureRegion keyFrame2 = Assets.dolphin.getKeyFrame(stateTimeDolphin, 1);
			if(DolphinFlag){
				batcherAl.drawSprite(Dolphin.nowX + easeX075,Dolphin.nowY,Dolphin.getWidth(),Dolphin.getHeight(),Dolphin.nowDegrees,1,keyFrame2);
				Dolphin.nowImage = Assets.dolphin.nowImage; //Dolphinフラグ真時はキーフレームをロードし続ける。
				if(Dolphin.nowImage == 9){
					Dolphin.imageStartFlag = true; //最終コマに達したらフラグを立てる
				}
			}

			TextureRegion keyFrame3 = Assets.shark.getKeyFrame(stateTime,0);
			if(SharkFlag) batcherAl.drawSprite(Shark.nowX + easeX075,Shark.nowY,Shark.getWidth(),Shark.getHeight(),Shark.nowDegrees,1,keyFrame3);
			TextureRegion keyFrame4 = Assets.human.getKeyFrame(stateTime, 0);
			if(HumanFlag) batcherAl.drawSprite(Human.nowX + easeX075,Human.nowY,Human.getWidth(),Human.getHeight(),Human.nowDegrees,1,keyFrame4);

			batcherAl.endBatch();

			batcherAl.beginBatch(Assets.base4);

			batcherAl.drawSprite(0,0,1,1,1,Assets.dummy4);

			TextureRegion keyFrame5 = Assets.turtle.getKeyFrame(stateTime,0);
			if(TurtleFlag) batcherAl.drawSprite(Turtle.nowX + easeX075,Turtle.nowY,Turtle.getWidth(),Turtle.getHeight(),Turtle.nowDegrees,1,keyFrame5);

			batcherAl.endBatch();

			if(MantaFlag){ //3枚のテクスチャを順に切り替えて再生
				// The three stages are separate if blocks, so a stage that ends this frame falls
				// through and the next stage is also drawn in the same frame. Resetting
				// stateTimeManta starts that stage at its first frame.
				if(manta_anime == 1){
					batcherAl.beginBatch(Assets.base5_1);
					TextureRegion keyFrame6 = Assets.manta_1.getKeyFrame(stateTimeManta,1);
					batcherAl.drawSprite(Manta.nowX + easeX075,Manta.nowY,Manta.getWidth(),Manta.getHeight(),Manta.nowDegrees,1,keyFrame6);
					if(Assets.manta_1.isLoopEnd){
						manta_anime = 2;
						stateTimeManta = 0;
					}
					batcherAl.endBatch();
				}
				if(manta_anime == 2){
					batcherAl.beginBatch(Assets.base5_2);
					TextureRegion keyFrame6 = Assets.manta_2.getKeyFrame(stateTimeManta,1);
					batcherAl.drawSprite(Manta.nowX + easeX075,Manta.nowY,Manta.getWidth(),Manta.getHeight(),Manta.nowDegrees,1,keyFrame6);
					if(Assets.manta_2.isLoopEnd){
						manta_anime = 3;
						stateTimeManta = 0;
					}
					batcherAl.endBatch();
				}
				if(manta_anime == 3){
					batcherAl.beginBatch(Assets.base5_3);
					TextureRegion keyFrame6 = Assets.manta_3.getKeyFrame(stateTimeManta,1);
					batcherAl.drawSprite(Manta.nowX + easeX075,Manta.nowY,Manta.getWidth(),Manta.getHeight(),Manta.nowDegrees,1,keyFrame6);
					if(Assets.manta_3.isLoopEnd){
						manta_anime = 1;
						stateTimeManta = 0;
					}
					batcherAl.endBatch();
				}
			}

			// Value 0 overlays the wave animation across the whole canvas at 0.06 alpha.
			if(Integer.parseInt(mPref.getString("select_yuragi_key","1")) == 0){
				batcherAl.beginBatch(Assets.base6);

				TextureRegion keyFrame7 = Assets.wave.getKeyFrame(stateTime,0);
				batcherAl.drawSprite(0 + easeX100,0,DispW,DispH,0.06f,keyFrame7);

				batcherAl.endBatch();
			}

			batcherAl.beginBatch(Assets.base7);
			batcherAl.drawSprite(0,0,1,1,1,Assets.dummy7);

			// Bubbles move inside the open base7 batch, so they are drawn at this frame's
			// positions.
			BubbleMV();
			for(int i = 0;i < Bubble.length;i++){
				// Each bubble is drawn with its nowAlpha, which BubbleMV lowers as it rises.
				if(BubbleFlag[i]) batcherAl.drawSprite(Bubble[i].nowX + easeX100,Bubble[i].nowY,Bubble[i].getWidth(),Bubble[i].getHeight(),Bubble[i].nowDegrees,Bubble[i].nowAlpha,true,Assets.bubble[i]);
				if(BubbleFlagS[i]) batcherAl.drawSprite(BubbleS[i].nowX + easeX100,BubbleS[i].nowY,BubbleS[i].getWidth(),BubbleS[i].getHeight(),BubbleS[i].nowDegrees,BubbleS[i].nowAlpha,true,Assets.bubbleS[i]);
			}

			// The top ray is drawn last, over the bubbles.
			if(Integer.parseInt(mPref.getString("select_shine_key","1")) == 0){
				ShineTopFlag = degChange(shine_top, 360, 0, 0.4f, ShineTopFlag, false);
				batcherAl.drawSprite(185 + easeX050, 185, 644, 555, shine_top.nowDegrees, 1, Assets.shine_top);
			}

			batcherAl.endBatch();

			gl.glDisable(GL10.GL_BLEND);
		}

		@Override
		public void touchAction(int mode, int x, int y) {

			// Only the first slot with both bubbles idle is used, so a touch with all 8 busy does
			// nothing.
			if(mode == MotionEvent.ACTION_DOWN){
				for(int i = 0;i < Bubble.length;i++){
					if(!BubbleFlag[i] && !BubbleFlagS[i]){
						// The big bubble starts at the touch point; in landscape its y is the
						// touch y minus 50.
						Bubble[i].nowX = x;
						// If the orientation is neither landscape nor portrait, nowY keeps its
						// previous value.
						if(getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
							Bubble[i].nowY = y - 50;
						}else if(getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
							Bubble[i].nowY = y;
						}
						// ParamT 0 starts the straight path from ParamX[0], ParamY[0] toward
						// ParamX[1], ParamY[1]. The end set here is near the bottom ray's centre,
						// and BubbleMV recomputes it every frame.
						Bubble[i].ParamT = 0;
						Bubble[i].ParamX[0] = Bubble[i].nowX; Bubble[i].ParamX[1] = shine_bottom.nowX + shine_bottom.getWidth() / 2 - 20 + (getEaseEach(0.5f , 1) - getEaseEach(1 , 1)) ;
						Bubble[i].ParamY[0] = Bubble[i].nowY; Bubble[i].ParamY[1] = shine_bottom.nowY + shine_bottom.getHeight() / 2 + 20;
						BubbleFlag[i] = true;

						// The small bubble starts 30 to 49 units to the left or right of the
						// touch, and above or below the big bubble, with each sign chosen by
						// LRrandom.
						BubbleS[i].nowX = LRrandom() * (Rand.nextInt(20) + 30) + x;
						BubbleS[i].nowY = Bubble[i].nowY + LRrandom() * (Rand.nextInt(20) + 30);
						// Scale 1 - 0.05 * (5..9) ranges from 0.75 down to 0.55.
						BubbleS[i].nowScaleX = (float) (1 - 0.05 * (Rand.nextInt(5) + 5));
						BubbleS[i].nowScaleY = BubbleS[i].nowScaleX;
						BubbleS[i].ParamT = 0;
						BubbleS[i].ParamX[0] = BubbleS[i].nowX; BubbleS[i].ParamX[1] = shine_bottom.nowX + shine_bottom.getWidth() / 2 - 20 + (getEaseEach(0.5f , 1) - getEaseEach(1 , 1)) ;
						BubbleS[i].ParamY[0] = BubbleS[i].nowY; BubbleS[i].ParamY[1] = shine_bottom.nowY + shine_bottom.getHeight() / 2 + 20;
						BubbleFlagS[i] = true;
						i = Bubble.length;
					}
				}
			}
		}

		@Override
		public void prefChangeAction(String key) {
			// Only marks the change; prefbaseSet applies it at the start of the next
			// custom2DAction frame.
			pref_chng = true;
		}

		private void prefbaseSet(){

			// Value 1 gives 1.62 and anything else 0.9; until this first runs, the field holds
			// 1.8.
			if(Integer.parseInt(mPref.getString("select_spd_key","1")) == 1){ //早い
				animalSpd = 1.62;
			}else{ //遅い
				animalSpd = 0.9;
			}

			// sFish_key defaults to true, while every other creature key defaults to false.
			if(!mPref.getBoolean("sFish_key",true)){
				for(int i = 0;i < 7;i++){
					// DispW is the right edge of the canvas.
					fish_l_[i].nowX = DispW; fish_m_[i].nowX = DispW; stngray_[i].nowX = DispW;
					FishFlag[i] = false;
				}
			}
			// Disabling parks a creature at x = DispW and clears its flags. Enabling does nothing
			// here, because each move method starts its creature when the flag is off.
			if(!mPref.getBoolean("Dolphin_key",false)){
				DolphinR.nowX = DispW; Dolphin.nowX = DispW;
				DolphinRFlag = false; DolphinFlag = false;
			}
			if(!mPref.getBoolean("Shark_key",false)){
				Shark.nowX = DispW;
				SharkFlag = false;
			}
			if(!mPref.getBoolean("Manta_key",false)){
				Manta.nowX = DispW;
				MantaFlag = false;
			}
			if(!mPref.getBoolean("Turtle_key",false)){
				Turtle.nowX = DispW;
				TurtleFlag = false;
			}
			if(!mPref.getBoolean("Person_key",false)){
				Human.nowX = DispW;
				HumanFlag = false;
			}
			if(!mPref.getBoolean("StickMan_key",false)){
				StickM.nowX = DispW;
				StickMFlag = false;
			}

			// Cleared only after every key is applied, so later frames skip this method until
			// prefChangeAction sets the flag again.
			pref_chng = false;
		}

		/**
		 * Scales stickMspd, which StickManMV has just reset to a base value, by a counter with
		 * three phases: wait for animation frame 12, count 1 to 25 upward, then jump to 30 and
		 * count down to 0. Each rising count adds 10% of the base (6% for counts 20 to 25), and
		 * each falling count adds 3%. E.g. base 0.0006 at rising count 22 gives 0.0006 * (1 + 22 *
		 * 0.06) = 0.001392, and at falling count 30 it gives 0.0006 * 1.9 = 0.00114.
		 */
		private void stickManspdCh(){

			StickM.nowImage = Assets.stickman.nowImage;
			if(stickMaccel == 0){
				if(StickM.nowImage == 12){ //12コマ目で加速開始
					stickMaccel_pm = 1; stickMaccel = 1;
				}else if(StickM.nowImage == 15){
					StickM.imageStartFlag = true;
				}
			}else if(stickMaccel >= 1){
				if(stickMaccel_pm == 1){ /*加速度UP*/
					if(StickM.nowImage == 15) StickM.imageStartFlag = false;
					if(stickMaccel >= 20 && stickMaccel <= 25){ //離陸前多めに加速
						stickMspd += stickMspd * stickMaccel * 0.06;
					}else{ //基本は加速度付けて0.1
						stickMspd += stickMspd * stickMaccel * 0.1;
					}
					// At 25 the direction flips and the counter jumps to 30, so the falling phase
					// covers 30 down to 1; reaching 0 returns to the waiting branch.
					if(stickMaccel == 25){ stickMaccel_pm *= -1; stickMaccel = 30; }
					else stickMaccel += stickMaccel_pm; //加速カウントを加算
				}
				else{ /*加速度減速*/
					stickMspd += stickMspd * stickMaccel * 0.03;
					stickMaccel += stickMaccel_pm;
					if(stickMaccel == 10){ StickM.imageStartFlag = true; stateTimeStickM = 0; } //アニメを先頭から再生
				}
			}

		}

		/**
		 * Returns -1 or 1 with equal chance.
		 */
		public int LRrandom(){
			int LR = Rand.nextInt(2);
			if(LR == 0) LR = -1;

			return LR;
		}

		/**
		 * Places obj exactly spd units from slot n's base point at a random angle. On a 1-in-5
		 * roll the angle is rerolled, and if obj's previous position lies outside the 20-by-20 box
		 * around the base, it is instead aimed back toward that side. E.g. an object left of the
		 * box gets angle 0 and lands spd to the right of the base. Sides are tested left, right,
		 * top, bottom, and only the first match counts.
		 */
		public void random_mv(MvObj obj, float spd, int n){

			double dgr = Math.random() * 2 * Math.PI;

			float rX = BubbleBaseX[n] + 10;
			float lX = BubbleBaseX[n] - 10;
			float tY = BubbleBaseY[n] - 10;
			float bY = BubbleBaseY[n] + 10;

			if(Rand.nextInt(5) == 0){

				dgr = Math.random() * 2 * Math.PI;

				if(obj.nowX <= lX){
					dgr = 0;
				}else if(obj.nowX >= rX){
					dgr = Math.PI;
				}else if(obj.nowY <= tY){
					dgr = Math.PI / 2;
				}else if(obj.nowY >= bY){
					dgr = 3 * Math.PI / 2;
				}

			}
			obj.nowX = BubbleBaseX[n] + (float) (spd * Math.cos(dgr));
			obj.nowY = BubbleBaseY[n] + (float) (spd * Math.sin(dgr));

		}

		public boolean mvParamLine2(MvObj obj, double dT, int n, String name){ //始点から終点へ直線移動し、中心点の周りで揺らす
			// The base point is interpolated with ParamT before ParamT advances; e.g. ParamX 500
			// to 480 at T 0.5 gives 490. With dT 0.0048, T reaches 1 after 209 calls, and that
			// call returns false after still setting a position.
			boolean ret = true;

			BubbleBaseX[n] = (float) ((obj.ParamX[1] - obj.ParamX[0]) * obj.ParamT + obj.ParamX[0]); //調整用中心点
			BubbleBaseY[n] = (float) ((obj.ParamY[1] - obj.ParamY[0]) * obj.ParamT + obj.ParamY[0]);

			obj.ParamT += dT;

			random_mv(obj, 3, n); //微調整・ライン中央軸からの微妙なズレ

			if(obj.ParamT >= 1){
				ret = false;
			}
			return ret;
		}

		/**
		 * Sets obj's three spline control points from one course row and places obj at the first
		 * point. Slots 0, 3 and 6 take the points unchanged; slots 1 and 4 are shifted by half the
		 * fish's width and height one way, and slots 2 and 5 the other way. E.g. slot 1 on course
		 * 0 starts at (260 + getWidth()/2, -200). Fish[num] must already be obj, as SmallFishMV
		 * assigns it just before the call.
		 */
		private void SplineRandSet(int num, int[] x, int[] y, MvObj obj){

			if(num == 0 || num == 3 || num == 6){
				for(int i = 0;i <= 2;i++){
					obj.SplineX[i] = x[i]; obj.SplineY[i] = y[i];
				}
			}else if(num == 1 || num == 4){
				float dX = Fish[num].getWidth() / 2; float dY = Fish[num].getHeight() / 2;
				obj.SplineX[0] = x[0] + dX;
				obj.SplineY[0] = y[0];
				obj.SplineX[1] = x[1] + dX;
				obj.SplineY[1] = y[1] - dY;
				obj.SplineX[2] = x[2] + dY;
				obj.SplineY[2] = y[2] - dX / 2;
			}else if(num == 2 || num == 5){
				float dX = Fish[num].getWidth() / 2; float dY = Fish[num].getHeight() / 2;
				obj.SplineX[0] = x[0] - dX;
				obj.SplineY[0] = y[0];
				obj.SplineX[1] = x[1] - dX;
				obj.SplineY[1] = y[1] + dY;
				obj.SplineX[2] = x[2] + dY;
				obj.SplineY[2] = y[2] + dX / 2;
			}
			obj.nowX = (float) obj.SplineX[0];
			obj.nowY = (float) obj.SplineY[0];
		}

		/**
		 * Applies the same offset pattern to the stick figure, keyed on fish_num with fixed
		 * offsets 15 and 30. fish_num 6 or 0 keeps the points unchanged, 7 shifts like slots 1 and
		 * 4, and 5 like slots 2 and 5. E.g. fish_num 7 on course 0 starts at (275, -200).
		 */
		private void SplineBouSet(int[] x, int[] y){
			float dX = 15, dY = 30;
			if(fish_num == 6 || fish_num == 0){
				for(int i = 0;i <= 2;i++){
					StickM.SplineX[i] = x[i]; StickM.SplineY[i] = y[i];
				}
			}else if(fish_num == 7){
				StickM.SplineX[0] = x[0] + dX;
				StickM.SplineY[0] = y[0];
				StickM.SplineX[1] = x[1] + dX;
				StickM.SplineY[1] = y[1] - dY;
				StickM.SplineX[2] = x[2] + dY;
				StickM.SplineY[2] = y[2] - dX / 2;
			}else if(fish_num == 5){
				StickM.SplineX[0] = x[0] - dX;
				StickM.SplineY[0] = y[0];
				StickM.SplineX[1] = x[1] - dX;
				StickM.SplineY[1] = y[1] + dY;
				StickM.SplineX[2] = x[2] + dY;
				StickM.SplineY[2] = y[2] + dX / 2;
			}

			StickM.nowX = (float) StickM.SplineX[0];
			StickM.nowY = (float) StickM.SplineY[0];
		}

		/**
		 * Drives the circling dolphin from slot 0. When the slot is selected and the dolphin is
		 * idle, it picks one of two circles and start points. While active, startCircle's result
		 * sets both the flag and the slot, so the slot frees when the circle ends; disabling the
		 * key clears both at once.
		 */
		private void DolphinRmv(){

			if(mPref.getBoolean("Dolphin_key",false)){

				if(!DolphinRFlag){
					if(BigCreatureSelect[0]){
						DolphinRFlag = true;
						dolpRcourse = Rand.nextInt(2);
						if(dolpRcourse == 0){
							DolphinR.Circle_Set(240,90,animalSpd * 1.8,450);
							DolphinR.nowDegrees = 15;
							DolphinR.nowX = 390;
							DolphinR.nowY = -150;
							DolphinR.CenterXYSet(390, 90);
						}else{
							DolphinR.Circle_Set(220,-90,animalSpd * 1.8,270);
							DolphinR.nowDegrees = -180;
							DolphinR.nowX = 1024;
							DolphinR.nowY = 1024;
							DolphinR.CenterXYSet(-100, 874);
						}
					}
				}else{
					BigCreatureSelect[0] = DolphinRFlag = DolphinR.startCircle();
					if(dolpRcourse == 0){
						DolphinR.DegChange(15,375,1.0);
					}else{
						DolphinR.DegChange(-180,170,1.0);
					}
				}
			}else{
				DolphinRFlag = false; BigCreatureSelect[0] = false;
			}

		}

		private int degChange(Obj obj, int startDeg, int endDeg, float StepDeg, int flag, boolean yuragi){ //角度を回転させ、終端に達したら始点側へ折り返す

			// Moves nowDegrees by StepDeg in direction flag and wraps past endDeg to startDeg plus
			// the overshoot; e.g. start 0, end 360 and step 0.4 take 359.8 to 360.2, then to 0.2.
			// Every call here passes yuragi false, so the returned direction never reverses.
			obj.nowDegrees += flag * StepDeg;

			if(flag == 1 && obj.nowDegrees >= endDeg || flag == -1 && obj.nowDegrees <= endDeg){
				obj.nowDegrees = startDeg + (obj.nowDegrees - endDeg);
			}else if(yuragi && Rand.nextInt(150) == 0){
				flag *= -1;
			}

			return flag;
		}

		/**
		 * Spawns and advances the fish school. A new school can spawn, with a 1-in-400 chance per
		 * frame, only when fish_flg_cnt finds no fish left. Only slot 0 starts active; each next
		 * slot activates once the fish ahead has moved 0.7 of its height past its start y. After
		 * the last fish, a queued stick figure is released the same way.
		 */
		private void SmallFishMV(){

			if(mPref.getBoolean("sFish_key",true)){

				fish_flg_cnt = 0;
				for(int i = 0;i < 7;i++){
					if(FishFlag[i]) fish_flg_cnt++;
				}

				// A stick figure queued for this school (state 2) counts as active, so no new
				// school spawns before it has crossed.
				if(StickMFlag && stickMon == 2) fish_flg_cnt++;

				/*魚モノが無い場合、出現させる*/
				if(fish_flg_cnt == 0){

					if(Rand.nextInt(400) == 1){

						// Schools have 5 to 7 fish.
						fish_num = Rand.nextInt(3) + 5;

						// While the stick figure is busy, the school takes the other course.
						if(stickMon == 0){ fishcourse = Rand.nextInt(2); }
						else if(stickMcourse == 0){ fishcourse = 1; }else{ fishcourse = 0; }

						for(int i = 0;i < fish_num;i++){ //生成時に個数が変更されるので上記の変数を使用

							fish_select[i] = Rand.nextInt(3);

							if(fish_select[i] == 0){
								Fish[i] = fish_l_[i];
							}else if(fish_select[i] == 1){
								Fish[i] = fish_m_[i];
							}else{
								Fish[i] = stngray_[i];
							}

							if(fish_select[i] == 0){
								Fish[i].imageStartFlag = false; fish_l_[i].imageStartFlag = false;
							}

							if(fish_select[i] == 2){
								// Stingrays get scale 0.61 to 0.80, and the other kinds 0.81 to
								// 1.00.
								Fish[i].nowScaleX = (float) (0.8 - 0.01 * Rand.nextInt(20));
							}else{
								Fish[i].nowScaleX = (float) (1 - 0.01 * Rand.nextInt(20));
							}

							Fish[i].nowScaleY = Fish[i].nowScaleX;

							Fish[i].SplineT = 0;
							SplineRandSet(i, fishX[fishcourse], fishY[fishcourse], Fish[i]);

							// Later slots stay hidden until the fish ahead releases them.
							if(i == 0) FishFlag[i] = true;

						}

						// Each new school has a 1-in-9 chance to queue a stick figure behind it on
						// the same course, unless a figure is already crossing alone.
						if(Rand.nextInt(9) == 0 && stickMon != 1 && mPref.getBoolean("StickMan_key",false)){

							stickMon = 2;
							StickMFlag = false;

							stickMcourse = fishcourse;

							StickM.imageStartFlag = true;

							StickM.nowScaleX = (float) (0.5 - 0.01 * Rand.nextInt(15));
							StickM.nowScaleY = StickM.nowScaleX;

							StickM.SplineT = 0;
							SplineBouSet(fishX[stickMcourse], fishY[stickMcourse]);

							stickMaccel = 0; stickMaccel_pm = 1;
						}
					}else{
						// While no school is active, each large fish's animation flag is cleared.
						for(int i = 0; i < 7; i++){
							fish_l_[i].imageStartFlag = false;
						}
					}
				}else{

					for(int i = 0;i < fish_num;i++){

						if(FishFlag[i]){

							double fishSpd = animalSpd;

							if(fish_select[i] == 2){
								// Stingrays move at half speed, e.g. 0.0006 * 1.62 * 0.5 =
								// 0.000486 per frame.
								fishSpd *= 0.5;
							}

							if(fishcourse == 0){ FishFlag[i] = Fish[i].mvSplineCurve(true, 90, 0.0006 * fishSpd); }
							else FishFlag[i] = Fish[i].mvSplineCurve(true, -90, 0.0006 * fishSpd);

							// A large fish whose animation reached frame 32 restarts it with a
							// 1-in-300 chance per frame.
							if(Fish[i].imageStartFlag && fish_select[i] == 0 && Rand.nextInt(300) == 1){
								Fish[i].imageStartFlag = false; fish_l_[i].imageStartFlag = false;
								stateTimeFish_l[i] = 0;
							}

							float fHeight = Fish[i].getHeight();

							if(fishcourse == 0){
								// Course 0 moves down from y -200, so it tests for a y increase;
								// course 1 moves up from 1124 and tests for a decrease. The
								// SplineT == 0 check releases a slot only once, before it has
								// moved.
								if(Fish[i].nowY >= (Fish[i].SplineY[0] + fHeight * 0.7)){
									if(i < fish_num - 1){
										if(Fish[i + 1].SplineT == 0 && !FishFlag[i + 1]) FishFlag[i + 1] = true;
									}
									else if(i == fish_num - 1 && stickMon == 2 && mPref.getBoolean("StickMan_key",false) && StickM.SplineT == 0 && !StickMFlag) StickMFlag = true;
								}
							}else{
								if(Fish[i].nowY <= (Fish[i].SplineY[0] - fHeight * 0.7)){
									if(i < fish_num - 1){
										if(Fish[i + 1].SplineT == 0 && !FishFlag[i + 1]) FishFlag[i + 1] = true;
									}
									else if(i == fish_num - 1 && stickMon == 2 && mPref.getBoolean("StickMan_key",false) && StickM.SplineT == 0 && !StickMFlag) StickMFlag = true;
								}
							}
						}
					}
				}
			}else{
				// fish_num 0 makes the draw loop in custom2DAction skip every fish.
				for(int i = 0; i < 7; i++){
					fish_num = 0; fish_l_[i].imageStartFlag = false; FishFlag[i] = false;
				}
			}
		}

		/**
		 * Runs the stick figure's state machine. In state 0 a solo crossing starts with a
		 * 1-in-1800 chance per frame, taking the course opposite any active school. State 1 moves
		 * the figure until the curve call returns false, then returns to 0. State 2 waits for
		 * SmallFishMV to set StickMFlag, moves the figure, and returns to 0 once SplineT reaches
		 * 1. Speed tiers fall as SplineT grows, and stickManspdCh adds acceleration before each
		 * step.
		 */
		private void StickManMV(){

			if(mPref.getBoolean("StickMan_key",false)){

				if(stickMon == 0){

					if(!StickMFlag && Rand.nextInt(1800) == 0){

						stickMon = 1;
						StickMFlag = true;

						if(fish_flg_cnt == 0){ stickMcourse = Rand.nextInt(2); }
						else if(fishcourse == 0){ stickMcourse = 1; }else{ stickMcourse = 0; }

						StickM.imageStartFlag = true;

						StickM.nowScaleX = (float) (0.5 - 0.01 * Rand.nextInt(15));
						StickM.nowScaleY = StickM.nowScaleX;

						StickM.SplineT = 0;
						SplineBouSet(fishX[stickMcourse], fishY[stickMcourse]);

						stickMaccel = 0; stickMaccel_pm = 1;
					}
				}else if(stickMon == 1){

					if(StickMFlag){

						if(stickMcourse == 0){

							// E.g. SplineT 0.3 gives 0.00045 before acceleration is added.
							if(StickM.SplineT <= 0.1) stickMspd = 0.0006;
							else if(StickM.SplineT <= 0.25) stickMspd = 0.0005;
							else if(StickM.SplineT <= 0.4) stickMspd = 0.00045;
							else stickMspd = 0.0004;

							stickManspdCh();

							StickMFlag = StickM.mvSplineCurve(true, 90, stickMspd * animalSpd);
						}else{

							if(StickM.SplineT <= 0.15) stickMspd = 0.0006;
							else if(StickM.SplineT <= 0.5) stickMspd = 0.0005;
							else stickMspd = 0.0004;

							stickManspdCh();

							StickMFlag = StickM.mvSplineCurve(true, -90, stickMspd * animalSpd);
						}
					}else{
						StickM.imageStartFlag = false;
						stickMon = 0;
					}
				}else if(stickMon == 2){

					if(StickMFlag){

						if(stickMcourse == 0){

							if(StickM.SplineT <= 0.1) stickMspd = 0.00046;
							else if(StickM.SplineT <= 0.2) stickMspd = 0.0004;
							else if(StickM.SplineT <= 0.4) stickMspd = 0.00037;
							else stickMspd = 0.00032;

							stickManspdCh();

							StickMFlag = StickM.mvSplineCurve(true, 90, stickMspd * animalSpd);
						}else{

							if(StickM.SplineT <= 0.15) stickMspd = 0.0005;
							else if(StickM.SplineT <= 0.5) stickMspd = 0.0004;
							else stickMspd = 0.00032;

							stickManspdCh();

							StickMFlag = StickM.mvSplineCurve(true, -90, stickMspd * animalSpd);
						}
					}else{

						// A queued figure not yet released has SplineT 0, so it stays in state 2
						// until it has run its curve.
						if(StickM.SplineT >= 1){
							StickM.imageStartFlag = false;
							stickMon = 0;
						}
					}
				}
			}else{
				// Setting SplineT to 1 and the state to 0 drops any queued or running figure while
				// the key is off.
				StickM.imageStartFlag = false;
				StickM.SplineT = 1;
				stickMon = 0; StickMFlag = false;
				stickMaccel = 0; stickMaccel_pm = 1;
			}
		}

		/**
		 * Picks and moves the large creatures. While no slot is selected, each enabled slot is
		 * tried in index order with a 1-in-6 chance (nextInt(3) == 0 and nextBoolean) until the
		 * first hit, so at most one creature starts per frame. A creature spawns when its slot is
		 * selected and its flag is off, and its move result is written to both flag and slot,
		 * freeing the slot when the move ends. The human figure uses no slot and spawns with a
		 * 1-in-700 chance whenever idle.
		 */
		private void otherAnimalMV(){

			int Bigcnt = 0;

			for(int i = 0;i <= BigCreatureSelect.length - 1;i++){
				if(BigCreatureSelect[i]) Bigcnt++;
			}

			if(Bigcnt == 0){

				// Both dolphin slots follow the same key.
				if(mPref.getBoolean("Dolphin_key",false)){ BigCreature[0] = 1; BigCreature[1] = 1; }else{
					BigCreature[0] = 0; BigCreature[1] = 0; BigCreatureSelect[0] = false; BigCreatureSelect[1] = false; DolphinRFlag = false; DolphinFlag = false;
				}

				if(mPref.getBoolean("Shark_key",false)){ BigCreature[2] = 1; }else{ BigCreature[2] = 0; BigCreatureSelect[2] = false; SharkFlag = false; }
				if(mPref.getBoolean("Manta_key",false)){ BigCreature[3] = 1; }else{ BigCreature[3] = 0; BigCreatureSelect[3] = false; MantaFlag = false; }
				if(mPref.getBoolean("Turtle_key",false)){ BigCreature[4] = 1; }else{ BigCreature[4] = 0; BigCreatureSelect[4] = false; TurtleFlag = false; }

				for(int i = 0;i <= BigCreature.length - 1;i++){
					if(BigCreature[i] == 1 && Rand.nextInt(3) == 0 && Rand.nextBoolean()){
						BigCreatureSelect[i] = true; i = BigCreature.length;
					}
				}
			}

			if(mPref.getBoolean("Manta_key",false)){

				if(!MantaFlag){
					if(BigCreatureSelect[3]){
						Manta.SplineT = 0;
						mantacourse = Rand.nextInt(2);
						// manta_anime 1 starts the three-stage animation at its first texture.
						manta_anime = 1;
						stateTimeManta = 0;
						if(mantacourse == 0){
							Manta.SplineX[0] = 1024; Manta.SplineX[1] = 335; Manta.SplineX[2] = -444;
							Manta.SplineY[0] = 870; Manta.SplineY[1] = 740; Manta.SplineY[2] = 50;
						}else{
							// Course 1 uses the manta's height for its off-screen x and y.
							Manta.SplineX[0] = 724; Manta.SplineX[1] = -Manta.getHeight(); Manta.SplineX[2] = -Manta.getHeight();
							Manta.SplineY[0] = -Manta.getHeight(); Manta.SplineY[1] = 224; Manta.SplineY[2] = 1124;
						}
						Manta.nowX = (float) Manta.SplineX[0];
						Manta.nowY = (float) Manta.SplineY[0];
						MantaFlag = true;
					}
				}else{
					// The step is 0.0012 * animalSpd * 0.5, e.g. 0.000972 at speed 1.62.
					BigCreatureSelect[3] = MantaFlag = Manta.mvSplineCurve(true, 5, 0.0012 * animalSpd * 0.5);
				}

			}else{
				MantaFlag = false; BigCreatureSelect[3] = false;
				manta_anime = 0; stateTimeManta = 0;
			}

			if(mPref.getBoolean("Turtle_key",false)){

				if(!TurtleFlag){
					if(BigCreatureSelect[4]){

						turtleScaleCh = Rand.nextBoolean();
						// The turtle either gets a fixed random size of 0.81 to 1.00, or starts at
						// full size and shrinks by 0.99993 each frame, to about 0.93 after 1000
						// frames.
						if(!turtleScaleCh){ Turtle.nowScaleX = (100 - Rand.nextInt(20)) * 0.01f; }
						else{ Turtle.nowScaleX = 1.0f; }
						Turtle.nowScaleY = Turtle.nowScaleX;

						Turtle.SplineT = 0;
						turtlecourse = Rand.nextInt(2);
						if(turtlecourse == 0){
							Turtle.SplineX[0] = -100; Turtle.SplineX[1] = 100; Turtle.SplineX[2] = 1124;
							Turtle.SplineY[0] = 1124; Turtle.SplineY[1] = 100; Turtle.SplineY[2] = -200;
						}else{
							Turtle.SplineX[0] = 1124; Turtle.SplineX[1] = 124; Turtle.SplineX[2] = -Turtle.getHeight();
							Turtle.SplineY[0] = -Turtle.getHeight(); Turtle.SplineY[1] = 100; Turtle.SplineY[2] = 724;
						}
						Turtle.nowX = (float) Turtle.SplineX[0];
						Turtle.nowY = (float) Turtle.SplineY[0];
						TurtleFlag = true;
					}
				}else{
					if(turtlecourse == 0){
						// E.g. 0.0012 * 1.62 * 0.3 = 0.000583 per frame at the fast setting.
						BigCreatureSelect[4] = TurtleFlag = Turtle.mvSplineCurve(true, 90, 0.0012 * animalSpd * 0.3);
					}else{
						BigCreatureSelect[4] = TurtleFlag = Turtle.mvSplineCurve(true, -90, 0.0012 * animalSpd * 0.3);
					}
					if(turtleScaleCh){
						Turtle.nowScaleX *= 0.99993f;
						Turtle.nowScaleY = Turtle.nowScaleX;
					}
				}

			}else{
				TurtleFlag = false; BigCreatureSelect[4] = false;
			}

			if(mPref.getBoolean("Dolphin_key",false)){

				if(!DolphinFlag){
					if(BigCreatureSelect[1]){

						dolpScaleCh = Rand.nextBoolean();
						if(!dolpScaleCh){ Dolphin.nowScaleX = (100 - Rand.nextInt(20)) * 0.01f; }
						else{ Dolphin.nowScaleX = 1.0f; }
						Dolphin.nowScaleY = Dolphin.nowScaleX;

						dolpcourse = Rand.nextInt(2);
						if(dolpcourse == 0){
							Dolphin.nowX = 150;
							Dolphin.nowY = -10 - Dolphin.getHeight();
						}else{
							Dolphin.nowX = 420;
							Dolphin.nowY = 1034;
						}
						Dolphin.b = 0; Dolphin.a = 0;
						Dolphin.imageStartFlag = false;
						stateTimeDolphin = 5000; /*時間を大きく進めて最終フレームから始める*/
						DolphinFlag = true;
					}
				}else{
					if(dolpcourse == 0){
						BigCreatureSelect[1] = DolphinFlag = Dolphin.mvlinearF(150,(int) (-50 - Dolphin.getHeight()),50 ,1124,(float) (0.3f * animalSpd) ,true, 0);
					}else{
						BigCreatureSelect[1] = DolphinFlag = Dolphin.mvlinearF(420,1124,520 ,(int) (-50 - Dolphin.getHeight()),(float) (0.3f * animalSpd) ,true, 180);
					}
					if(dolpScaleCh){
						// Shrinking by 0.999 per frame leaves about 0.37 of the size after 1000
						// frames.
						Dolphin.nowScaleX *= 0.999f;
						Dolphin.nowScaleY = Dolphin.nowScaleX;
					}
					// After the last frame sets imageStartFlag, a 1-in-100 chance per frame
					// restarts the animation from 0.
					if(Dolphin.imageStartFlag && Rand.nextInt(100) == 1){
						Dolphin.imageStartFlag = false;
						stateTimeDolphin = 0;
					}
				}

			}else{
				Dolphin.imageStartFlag = false; DolphinFlag = false; BigCreatureSelect[1] = false;
			}

			if(mPref.getBoolean("Person_key",false)){

				if(!HumanFlag){
					// The human spawn does not depend on BigCreatureSelect, so it can overlap a
					// large creature.
					if(Rand.nextInt(700) == 1){

						humanScaleCh = Rand.nextBoolean();
						if(!humanScaleCh){ Human.nowScaleX = (100 - Rand.nextInt(20)) * 0.01f; }
						else{ Human.nowScaleX = 1.0f; }
						Human.nowScaleY = Human.nowScaleX;

						humancourse = Rand.nextInt(2);
						if(humancourse == 0){
							Human.nowX = 824;
							Human.nowY = 1024;
						}else{
							Human.nowX = 1124;
							Human.nowY = 0;
						}
						Human.b = 0; Human.a = 0;
						HumanFlag = true;
					}
				}else{
					if(humancourse == 0){
						HumanFlag = Human.mvlinearF(824,1024 ,400 ,(int) (0 - Human.getHeight()),(float) (0.6f * animalSpd),true, 270);
					}else{
						HumanFlag = Human.mvlinearF(1124,0 ,(int) (0 - Human.getHeight()) ,500 ,(float) (1.2f * animalSpd),true, 270);
					}
					if(humanScaleCh){
						// 0.9993 per frame leaves about 0.50 of the size after 1000 frames, and
						// 0.9996 about 0.67.
						if(humancourse == 0){ Human.nowScaleX *= 0.9993f; }
						else{ Human.nowScaleX *= 0.9996f; }
						Human.nowScaleY = Human.nowScaleX;
					}
				}

			}else{
				HumanFlag = false;
			}

			if(mPref.getBoolean("Shark_key",false)){

				if(!SharkFlag){
					if(BigCreatureSelect[2]){

						sharkScaleCh = Rand.nextBoolean();
						if(!sharkScaleCh){ Shark.nowScaleX = (100 - Rand.nextInt(20)) * 0.01f; }
						else{ Shark.nowScaleX = 1.0f; }
						Shark.nowScaleY = Shark.nowScaleX;

						sharkcourse = Rand.nextInt(2);
						if(sharkcourse == 0){
							Shark.nowX = -200;
							Shark.nowY = 924;
						}else{
							Shark.nowX = 1124;
							Shark.nowY = -20;
						}
						Shark.b = 0; Shark.a = 0;
						SharkFlag = true;
					}
				}else{
					if(sharkcourse == 0){
						BigCreatureSelect[2] = SharkFlag = Shark.mvlinearF(-200,924 ,1124 ,200 ,(float) (1.8f * animalSpd) ,true, 90);
					}else{
						BigCreatureSelect[2] = SharkFlag = Shark.mvlinearF(1124,-20 ,(int) (0 - Shark.getHeight()) ,700 ,(float) (1.8f * animalSpd),true, 270);
					}
					if(sharkScaleCh){
						Shark.nowScaleX *= 0.9993f;
						Shark.nowScaleY = Shark.nowScaleX;
					}
				}

			}else{
				SharkFlag = false; BigCreatureSelect[2] = false;
			}

			// The circling dolphin runs last, using the slot 0 selection made above.
			DolphinRmv();

		}

		/**
		 * Advances each active bubble pair. Every frame the end point moves to the ray sprite that
		 * select_shine_key shows: 20 below the bottom ray's centre or 180 below the single ray's,
		 * with a correction from getEaseEach in portrait only. The large bubble's scale falls
		 * linearly from 1.00 at ParamT 0 to 0.03 at 1, while the small one shrinks by 1% a frame.
		 * Both fade from alpha 1 to 5/255.
		 */
		private void BubbleMV(){
			for(int i = 0;i < Bubble.length;i++){
				if(BubbleFlag[i]){

					if(Integer.parseInt(mPref.getString("select_shine_key","1")) == 0){
						if(getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
							Bubble[i].ParamX[1] = shine_bottom.nowX + shine_bottom.getWidth() / 2;
						}else if(getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
							Bubble[i].ParamX[1] = shine_bottom.nowX + shine_bottom.getWidth() / 2 - 20 + (getEaseEach(0.5f , 1) - getEaseEach(1 , 1)) ;
						}
						Bubble[i].ParamY[1] = shine_bottom.nowY + shine_bottom.getHeight() / 2 + 20;
					}else{
						if(getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
							Bubble[i].ParamX[1] = shine_single.nowX + shine_single.getWidth() / 2;
						}else if(getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
							Bubble[i].ParamX[1] = shine_single.nowX + shine_single.getWidth() / 2 + (getEaseEach(0.5f , 1) - getEaseEach(1 , 1));
						}
						Bubble[i].ParamY[1] = shine_single.nowY + shine_single.getHeight() / 2 + 180;
					}

					// Both bubbles of slot i share BubbleBaseX[i]. Each mvParamLine2 call writes
					// it, and random_mv reads it within that same call, before the small bubble's
					// call overwrites it.
					BubbleFlag[i] = mvParamLine2(Bubble[i], 0.0048, i, "bubble");
					Bubble[i].mvLineSet(Bubble[i].nowX, Bubble[i].nowY, (float) Bubble[i].ParamX[1], (float) Bubble[i].ParamY[1]);

					if(Bubble[i].ParamX[1] >= Bubble[i].nowX){ Bubble[i].radLineSet(90); }
					else Bubble[i].radLineSet(-90);

					// E.g. ParamT 0.5 gives (100 - 48.5) * 0.01 = 0.515.
					Bubble[i].nowScaleX = (float) ((100 - 97 * Bubble[i].ParamT) * 0.01);
					Bubble[i].nowScaleY = Bubble[i].nowScaleX;

					// E.g. ParamT 0.5 gives (255 - 125) / 255, about 0.51.
					Bubble[i].nowAlpha = (float) ((255 - 250 * Bubble[i].ParamT) / 255);
				}
				if(BubbleFlagS[i]){

					if(Integer.parseInt(mPref.getString("select_shine_key","1")) == 0){
						if(getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
							BubbleS[i].ParamX[1] = shine_bottom.nowX + shine_bottom.getWidth() / 2;
						}else if(getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
							BubbleS[i].ParamX[1] = shine_bottom.nowX + shine_bottom.getWidth() / 2 - 20 + (getEaseEach(0.5f , 1) - getEaseEach(1 , 1)) ;
						}
						BubbleS[i].ParamY[1] = shine_bottom.nowY + shine_bottom.getHeight() / 2 + 20;
					}else{
						if(getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
							BubbleS[i].ParamX[1] = shine_single.nowX + shine_single.getWidth() / 2;
						}else if(getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
							BubbleS[i].ParamX[1] = shine_single.nowX + shine_single.getWidth() / 2 + (getEaseEach(0.5f , 1) - getEaseEach(1 , 1));
						}
						BubbleS[i].ParamY[1] = shine_single.nowY + shine_single.getHeight() / 2 + 180;
					}

					BubbleFlagS[i] = mvParamLine2(BubbleS[i], 0.0048, i, "bubbleS");
					BubbleS[i].mvLineSet(BubbleS[i].nowX, BubbleS[i].nowY, (float) BubbleS[i].ParamX[1], (float) BubbleS[i].ParamY[1]);

					if(BubbleS[i].ParamX[1] >= BubbleS[i].nowX){ BubbleS[i].radLineSet(90); }
					else BubbleS[i].radLineSet(-90);

					// Over about 209 frames, 0.99 per frame leaves about 0.12 of the starting
					// scale.
					BubbleS[i].nowScaleX *= 0.99f;
					BubbleS[i].nowScaleY = BubbleS[i].nowScaleX;

					BubbleS[i].nowAlpha = (float) ((255 - 250 * BubbleS[i].ParamT) / 255);
				}
			}
		}

		@Override
		public String prefName() {
			return SHARED_PREFS_NAME;
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			// analytics is only created in startAction, so it can still be null here.
			if(analytics != null) analytics.stopAnalytics();
		}
	}
}
