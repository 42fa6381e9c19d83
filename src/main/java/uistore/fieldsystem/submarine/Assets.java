/*
 * Builds every texture, fixed sprite region and frame animation that the rest of the program reads
 * through public static fields, all in one load call that takes a GL10 handle and Android
 * Resources. Textures are created first from drawable resources. Fixed regions are then cut from
 * them by hard-coded rectangles. Next, a loop computes the top-left corner of each animation frame
 * on a grid with one-pixel gaps, and each Animation is built from regions at those corners. Until
 * load runs every field here is null, and calling it again replaces each field with newly created
 * objects.
 */
package uistore.fieldsystem.submarine;

import android.content.res.Resources;

import javax.microedition.khronos.opengles.GL10;

import jp.co.fieldsystem.livewallpaper_lib_drawlogic.Animation;
import jp.co.fieldsystem.livewallpaper_lib_drawlogic.Texture;
import jp.co.fieldsystem.livewallpaper_lib_drawlogic.TextureRegion;

// アセット（テクスチャとアニメーション）を管理するためのクラスです。
public class Assets {

    // テクスチャ
    public static Texture base1, base2, base3, base4, base5_1, base5_2, base5_3, base6, base7;

    // テクスチャリージョン
    public static TextureRegion bg0, bg1, bg2, bg3, bg10, dolphinR, dummy3, dummy4, dummy7,
                                shine_single, shine_bottom, shine_top;
    /**
     * Each array has eight slots. The loop in load fills all eight of both arrays with separate
     * region objects that share the same 60 by 60 rectangle at 323,0 of base7, so every index
     * draws the same pixels.
     */
    public static TextureRegion[] bubble = new TextureRegion[8], bubbleS = new TextureRegion[8];

    // アニメーション
    public static Animation[] fish_l_ = new Animation[7], fish_m_ = new Animation[7],
                              stngray_ = new Animation[7];
    /**
     * These single animations are each built once by load. stickman and wave pass a different
     * first float to their Animation constructors (0.08 and 0.1) from the 0.05 used by every other
     * animation here.
     */
    public static Animation stickman, dolphin, shark, human, turtle, manta_1, manta_2, manta_3, wave;

    // アセットをロードします。
    public static void load(GL10 gl, Resources r) {

        // テクスチャのロード
        base1 = new Texture(gl, r, R.drawable.base1);
        // The Texture objects must exist before any region below, since each TextureRegion is
        // given one of them. Sheets are used as follows: base1 by bg0, bg10, shine_single and the
        // fish, stingray and stickman frames; base2 by bg1, bg2, bg3, dolphinR and shine_bottom;
        // base3 by dummy3 and the dolphin, shark and human frames; base4 by dummy4 and the turtle;
        // base5_1 to base5_3 by the three mantas; base6 by the wave; base7 by dummy7, the bubbles
        // and shine_top.
        base2 = new Texture(gl, r, R.drawable.base2);
        base3 = new Texture(gl, r, R.drawable.base3);
        // base4 is read only by dummy4 and the 60 turtle frames, which the loop lays out nine per
        // row in 110 by 127 cells.
        base4 = new Texture(gl, r, R.drawable.base4);
        // The three base5 sheets each hold one manta sequence, and all three share the same 222 by
        // 170 frame size with four frames per row.
        base5_1 = new Texture(gl, r, R.drawable.base5_1);
        base5_2 = new Texture(gl, r, R.drawable.base5_2);
        base5_3 = new Texture(gl, r, R.drawable.base5_3);
        // base6 holds only the wave's four 510 by 510 frames, placed two per row.
        base6 = new Texture(gl, r, R.drawable.base6);
        // base7 holds shine_top at its top-left, the bubble rectangle one pixel to its right, and
        // the dummy7 pixel.
        base7 = new Texture(gl, r, R.drawable.base7);

        // 固定のテクスチャリージョン.
        dummy3 = new TextureRegion(base3, 1023, 1023, 1, 1);
        // dummy3, dummy4 and dummy7 each cover a single pixel at 1023,1023 of their texture, while
        // all other regions in this method start at or near the top-left of their sheet.
        dummy4 = new TextureRegion(base4, 1023, 1023, 1, 1);
        dummy7 = new TextureRegion(base7, 1023, 1023, 1, 1);
        // bg0 and bg10 are two 512 by 512 squares of base1, at 0,0 and at 512,512, so they touch
        // only at a corner.
        bg0 = new TextureRegion(base1, 0, 0, 512, 512);
        bg10 = new TextureRegion(base1, 512, 512, 512, 512);
        // shine_single starts at 1,513, leaving row 512 free below bg0's last row 511. Its 205
        // rows end at row 717, so the stickman frames starting at y 719 sit one gap row below it.
        shine_single = new TextureRegion(base1, 1, 513, 205, 205);
        //base2
        bg1 = new TextureRegion(base2, 0, 0, 426, 222);
        // bg2 starts at x 427, one pixel right of bg1, which spans x 0 to 425. dolphinR at y 223
        // likewise sits one pixel below bg1's 222 rows.
        bg2 = new TextureRegion(base2, 427, 0, 512, 304);
        // bg3 takes the 512 by 512 square at 0,512, below dolphinR, whose 55 rows from y 223 end
        // at row 277.
        bg3 = new TextureRegion(base2, 0, 512, 512, 512);
        // dolphinR is a single fixed region on base2, separate from the dolphin animation frames
        // cut from base3.
        dolphinR = new TextureRegion(base2, 0, 223, 170, 55);
        // shine_bottom at 513,305 sits one pixel below bg2, whose 304 rows end at row 303. Its x
        // of 513 leaves column 512 free after bg3's columns 0 to 511.
        shine_bottom = new TextureRegion(base2, 513, 305, 443, 400);
        // base7
        for(int i=0; i<=7; i++) {
            // The bound i<=7 matches the arrays' length of 8; a larger bound would throw
            // ArrayIndexOutOfBoundsException. Each slot gets its own TextureRegion object,
            // although all of them point at the same rectangle.
            bubble[i] = new TextureRegion(base7, 323, 0, 60, 60);
            bubbleS[i] = new TextureRegion(base7, 323, 0, 60, 60);
        }
        // shine_top spans x 0 to 321 and y 0 to 277 of base7. The bubble rectangle at x 323
        // therefore starts one pixel to its right.
        shine_top = new TextureRegion(base7, 0, 0, 322, 278);

        // 可変のテクスチャリージョン。
        float fish_l_width = 20, fish_l_height = 52, fish_l_x[] = new float[33], fish_l_y[] = new float[33],
              fish_m_width = 18, fish_m_height = 53, fish_m_x[] = new float[24], fish_m_y[] = new float[24],
              stngray_width = 47, stngray_height = 90, stngray_x[] = new float[16], stngray_y[] = new float[16],
              stickman_width = 50, stickman_height = 66, stickman_x[] = new float[16], stickman_y[] = new float[16],
              dolphin_width = 175, dolphin_height = 70, dolphin_x[] = new float[10], dolphin_y[] = new float[10],
                shark_width = 50, shark_height = 170, shark_x[] = new float[21], shark_y[] = new float[21],
               human_width = 70, human_height = 154, human_x[] = new float[28], human_y[] = new float[28],
              turtle_width = 110, turtle_height = 127, turtle_x[] = new float[60], turtle_y[] = new float[60],
            manta_width = 222, manta_height = 170, manta_1_x[] = new float[20], manta_1_y[] = new float[20], manta_2_x[] = new float[20], manta_2_y[] = new float[20], manta_3_x[] = new float[14], manta_3_y[] = new float[14],
               wave_width = 510, wave_height = 510, wave_x[] = new float[4], wave_y[] = new float[4];

        // Only index 0 of each corner array is set by hand; the loop below derives every other
        // index from it, so moving a whole sequence on its sheet needs only its starting corner
        // changed. fish_l starts at 513,1 on base1, leaving column 512 free after bg0's 512
        // columns.
        fish_l_x[0] = 513;   fish_l_y[0] = 1;
        // fish_m starts at y 107 because the fish_l frames occupy two rows at y 1 and 54, each 52
        // high. The second row therefore ends at row 105, and row 106 is the gap.
        fish_m_x[0] = 513;   fish_m_y[0] = 107;
        // The same spacing applies to stngray: fish_m rows at y 107 and 161, each 53 high, end at
        // row 213. That leaves row 214 as the gap before 215.
        stngray_x[0] = 513;  stngray_y[0] = 215;
        // stickman is the only base1 sequence that starts at x 1 rather than 513. Its y of 719
        // puts it one pixel below shine_single.
        stickman_x[0] = 1;   stickman_y[0] = 719;
        // dolphin and shark share base3. The dolphin frames sit in rows at y 0 and 71, each 70
        // high, and end at row 140, so shark starting at y 142 leaves row 141 free.
        dolphin_x[0] = 0;    dolphin_y[0] = 0;
        shark_x[0] = 0;     shark_y[0] = 142;
        // human starts at x 51 on the row where shark's last frame, index 20, sits alone at x 0 to
        // 49. The human grid therefore runs alongside it with column 50 as the gap.
        human_x[0] = 51;    human_y[0] = 313;
        // The turtle, the three mantas and the wave each start at the top-left of a sheet of their
        // own.
        turtle_x[0] = 0;     turtle_y[0] = 0;
        // The three manta corner arrays all start at 0,0 because each manta sequence is cut from
        // its own sheet, base5_1 to base5_3.
        manta_1_x[0] = 0;   manta_1_y[0] = 0;
        manta_2_x[0] = 0;   manta_2_y[0] = 0;
        manta_3_x[0] = 0;   manta_3_y[0] = 0;
        wave_x[0] = 0;      wave_y[0] = 0;
        // The upper bound 59 is the last index of the largest array, turtle's 60 entries. Each
        // smaller sequence is guarded below by its own last index, so no array is written past its
        // end. Indices must rise in order because each corner is built from the one before it.
        for(int i=1; i<=59; i++) {
            // This grid rule is shared by every sequence. A frame sits one width plus one pixel
            // right of the previous frame until i is a multiple of the per-row count, here 9. At
            // that point x goes back to the first column and y moves down one height plus one
            // pixel. Turtle trace: x runs 0, 111, 222 up to 888 at i=8; i=9 gives 0,128; the last
            // frame, i=59, lands on the seventh row at 555,768.
            if(i%9 == 0)    { turtle_x[i]=turtle_x[0];     turtle_y[i]=turtle_y[i-1]+turtle_height+1;    }
            else            { turtle_x[i]=turtle_x[i-1]+turtle_width+1;    turtle_y[i]=turtle_y[i-1]; }
            // manta_1 and manta_2 have 20 entries each and use the same rule with four frames per
            // row. Their x values are 0, 223, 446 and 669, with y rising by 171 per row, so i=19
            // is at 669,684.
            if(i<=19) {
                // For i=4 the test i%4==0 wraps the row: x resets to the column-0 value 0, and y
                // becomes 0+170+1, which is 171.
                if(i%4 == 0) {
                    manta_1_x[i]=manta_1_x[0]; manta_1_y[i]=manta_1_y[i-1]+manta_height+1;
                    manta_2_x[i]=manta_2_x[0]; manta_2_y[i]=manta_2_y[i-1]+manta_height+1;
                    // manta_3 has only 14 entries, so it stops at i=13. That is the second frame
                    // of its fourth row, at 223,513.
                    if(i<=13) {
                        manta_3_x[i]=manta_3_x[0]; manta_3_y[i]=manta_3_y[i-1]+manta_height+1;
                    }
                }
                else {
                    // In a non-wrapping step, x advances by the frame width plus a one-pixel gap
                    // while y is copied, so for i=1 each manta corner is 223,0.
                    manta_1_x[i]=manta_1_x[i-1]+manta_width+1; manta_1_y[i]=manta_1_y[i-1];
                    manta_2_x[i]=manta_2_x[i-1]+manta_width+1; manta_2_y[i]=manta_2_y[i-1];
                    if(i<=13) {
                        manta_3_x[i]=manta_3_x[i-1]+manta_width+1; manta_3_y[i]=manta_3_y[i-1];
                    }
                }
            }
            // human has 13 frames per row, stepping 71 pixels from x 51, so i=12 is at 903. i=13
            // wraps to 51,468, and the last frame, i=27, is at 122,623.
            if(i<=27) {
                // The wrap reuses human_x[0], which is 51, not 0. Every row of the human grid
                // therefore keeps its left edge aligned with the first frame, beside the lone
                // shark frame.
                if(i%13 == 0)    { human_x[i]=human_x[0];     human_y[i]=human_y[i-1]+human_height+1;    }
                else            { human_x[i]=human_x[i-1]+human_width+1;    human_y[i]=human_y[i-1]; }
            }
            // wave has two frames per row in 511-pixel steps, giving the corners 0,0, 511,0, 0,511
            // and 511,511.
            if(i<=3) {
                if(i%2 == 0)    { wave_x[i]=wave_x[0];     wave_y[i]=wave_y[i-1]+wave_height+1;    }
                else            { wave_x[i]=wave_x[i-1]+wave_width+1;    wave_y[i]=wave_y[i-1]; }
            }
            // fish_l has 19 frames per row, stepping 21 pixels from x 513. So i=18 is at 891,1,
            // i=19 wraps to 513,54, and i=32 ends at 786,54.
            if(i<=32) {
                // The wrap test looks at i itself, so rows start at multiples of 19. Changing the
                // per-row count means changing only this divisor, as long as the wider row still
                // fits on the sheet.
                if(i%19 == 0)   { fish_l_x[i]=fish_l_x[0];   fish_l_y[i]=fish_l_y[i-1]+fish_l_height+1; }
                else            { fish_l_x[i]=fish_l_x[i-1]+fish_l_width+1;  fish_l_y[i]=fish_l_y[i-1]; }
            }
            // fish_m has 21 frames per row, stepping 19 pixels, so i=20 is at 893,107. Then i=21
            // to 23 fill x 513, 532 and 551 at y 161.
            if(i<=23) {
                if(i%21 == 0)   { fish_m_x[i]=fish_m_x[0];   fish_m_y[i]=fish_m_y[i-1]+fish_m_height+1; }
                else            { fish_m_x[i]=fish_m_x[i-1]+fish_m_width+1;  fish_m_y[i]=fish_m_y[i-1]; }
            }
            // stngray and stickman both have 16 entries and share this guard. stngray places 8
            // frames per row in steps of 48, so i=7 is at 849,215 and i=8 wraps to 513,306.
            if(i<=15) {
                if(i%8 == 0)    { stngray_x[i]=stngray_x[0]; stngray_y[i]=stngray_y[i-1]+stngray_height+1; }
                else            { stngray_x[i]=stngray_x[i-1]+stngray_width+1;  stngray_y[i]=stngray_y[i-1]; }
                // stickman places 10 frames per row in steps of 51 from x 1. So i=9 is at 460,719,
                // and i=10 to 15 run from x 1 to 256 at y 786.
                if(i%10 == 0)   { stickman_x[i]=stickman_x[0]; stickman_y[i]=stickman_y[i-1]+stickman_height+1; }
                else            { stickman_x[i]=stickman_x[i-1]+stickman_width+1;  stickman_y[i]=stickman_y[i-1]; }
            }
            // dolphin has 5 frames per row in steps of 176. That gives x 0 to 704 at y 0, then the
            // same x values at y 71.
            if(i<=9) {
                if(i%5 == 0)    { dolphin_x[i]=dolphin_x[0]; dolphin_y[i]=dolphin_y[i-1]+dolphin_height+1; }
                else            { dolphin_x[i]=dolphin_x[i-1]+dolphin_width+1;  dolphin_y[i]=dolphin_y[i-1]; }
            }
            // shark has 20 frames per row in steps of 51, so i=19 ends the first row at 969,142.
            // Only i=20 reaches the second row, at 0,313.
            if(i<=20) {
                // human's hard-coded corner 51,313 lies beside that lone frame. Changing this
                // divisor or shark's size moves the shark frames but leaves human's corner as set,
                // so the two rectangles would then need checking against each other.
                if(i%20 == 0)   { shark_x[i]=shark_x[0];   shark_y[i]=shark_y[i-1]+shark_height+1; }
                else            { shark_x[i]=shark_x[i-1]+shark_width+1;      shark_y[i]=shark_y[i-1];   }
            }
        }
        // Builds seven fish_l_, fish_m_ and stngray_ animations. Each slot gets its own Animation
        // and its own newly created TextureRegion objects, even though all seven in an array use
        // the same frames in the same order. The bound i<=6 matches the arrays' length of 7.
        // fish_l_ frames are listed from index 16 to 32 and then 0 to 15, so the sequence begins
        // at 849,1 rather than at the sheet's first frame, while fish_m_ and stngray_ run from
        // index 0 in order.
        for(int i=0; i<=6; i++) {
            // 魚アニメーション
            fish_l_[i] = new Animation(0.05f,
                    new TextureRegion(base1, fish_l_x[16], fish_l_y[16], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[17], fish_l_y[17], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[18], fish_l_y[18], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[19], fish_l_y[19], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[20], fish_l_y[20], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[21], fish_l_y[21], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[22], fish_l_y[22], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[23], fish_l_y[23], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[24], fish_l_y[24], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[25], fish_l_y[25], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[26], fish_l_y[26], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[27], fish_l_y[27], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[28], fish_l_y[28], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[29], fish_l_y[29], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[30], fish_l_y[30], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[31], fish_l_y[31], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[32], fish_l_y[32], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[0], fish_l_y[0], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[1], fish_l_y[1], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[2], fish_l_y[2], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[3], fish_l_y[3], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[4], fish_l_y[4], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[5], fish_l_y[5], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[6], fish_l_y[6], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[7], fish_l_y[7], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[8], fish_l_y[8], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[9], fish_l_y[9], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[10], fish_l_y[10], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[11], fish_l_y[11], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[12], fish_l_y[12], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[13], fish_l_y[13], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[14], fish_l_y[14], fish_l_width, fish_l_height),
                    new TextureRegion(base1, fish_l_x[15], fish_l_y[15], fish_l_width, fish_l_height));
            // 小魚アニメーション
            fish_m_[i] =  new Animation(0.05f, new TextureRegion(base1, fish_m_x[0], fish_m_y[0], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[1], fish_m_y[1], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[2], fish_m_y[2], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[3], fish_m_y[3], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[4], fish_m_y[4], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[5], fish_m_y[5], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[6], fish_m_y[6], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[7], fish_m_y[7], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[8], fish_m_y[8], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[9], fish_m_y[9], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[10], fish_m_y[10], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[11], fish_m_y[11], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[12], fish_m_y[12], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[13], fish_m_y[13], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[14], fish_m_y[14], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[15], fish_m_y[15], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[16], fish_m_y[16], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[17], fish_m_y[17], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[18], fish_m_y[18], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[19], fish_m_y[19], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[20], fish_m_y[20], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[21], fish_m_y[21], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[22], fish_m_y[22], fish_m_width, fish_m_height),
                    new TextureRegion(base1, fish_m_x[23], fish_m_y[23], fish_m_width, fish_m_height));
            // エイアニメーション
            stngray_[i] = new Animation(0.05f, new TextureRegion(base1, stngray_x[0], stngray_y[0], stngray_width, stngray_height),
                    new TextureRegion(base1, stngray_x[1], stngray_y[1], stngray_width, stngray_height),
                    new TextureRegion(base1, stngray_x[2], stngray_y[2], stngray_width, stngray_height),
                    new TextureRegion(base1, stngray_x[3], stngray_y[3], stngray_width, stngray_height),
                    new TextureRegion(base1, stngray_x[4], stngray_y[4], stngray_width, stngray_height),
                    new TextureRegion(base1, stngray_x[5], stngray_y[5], stngray_width, stngray_height),
                    new TextureRegion(base1, stngray_x[6], stngray_y[6], stngray_width, stngray_height),
                    new TextureRegion(base1, stngray_x[7], stngray_y[7], stngray_width, stngray_height),
                    new TextureRegion(base1, stngray_x[8], stngray_y[8], stngray_width, stngray_height),
                    new TextureRegion(base1, stngray_x[9], stngray_y[9], stngray_width, stngray_height),
                    new TextureRegion(base1, stngray_x[10], stngray_y[10], stngray_width, stngray_height),
                    new TextureRegion(base1, stngray_x[11], stngray_y[11], stngray_width, stngray_height),
                    new TextureRegion(base1, stngray_x[12], stngray_y[12], stngray_width, stngray_height),
                    new TextureRegion(base1, stngray_x[13], stngray_y[13], stngray_width, stngray_height),
                    new TextureRegion(base1, stngray_x[14], stngray_y[14], stngray_width, stngray_height),
                    new TextureRegion(base1, stngray_x[15], stngray_y[15], stngray_width, stngray_height));
        }

        // 棒人間アニメーション
        stickman = new Animation(0.08f, new TextureRegion(base1, stickman_x[0], stickman_y[0], stickman_width, stickman_height),
                new TextureRegion(base1, stickman_x[1], stickman_y[1], stickman_width, stickman_height),
                new TextureRegion(base1, stickman_x[2], stickman_y[2], stickman_width, stickman_height),
                new TextureRegion(base1, stickman_x[3], stickman_y[3], stickman_width, stickman_height),
                new TextureRegion(base1, stickman_x[4], stickman_y[4], stickman_width, stickman_height),
                new TextureRegion(base1, stickman_x[5], stickman_y[5], stickman_width, stickman_height),
                new TextureRegion(base1, stickman_x[6], stickman_y[6], stickman_width, stickman_height),
                new TextureRegion(base1, stickman_x[7], stickman_y[7], stickman_width, stickman_height),
                new TextureRegion(base1, stickman_x[8], stickman_y[8], stickman_width, stickman_height),
                new TextureRegion(base1, stickman_x[9], stickman_y[9], stickman_width, stickman_height),
                new TextureRegion(base1, stickman_x[10], stickman_y[10], stickman_width, stickman_height),
                new TextureRegion(base1, stickman_x[11], stickman_y[11], stickman_width, stickman_height),
                new TextureRegion(base1, stickman_x[12], stickman_y[12], stickman_width, stickman_height),
                new TextureRegion(base1, stickman_x[13], stickman_y[13], stickman_width, stickman_height),
                new TextureRegion(base1, stickman_x[14], stickman_y[14], stickman_width, stickman_height),
                new TextureRegion(base1, stickman_x[15], stickman_y[15], stickman_width, stickman_height));
        // イルカアニメーション
        dolphin = new Animation(0.05f, new TextureRegion(base3, dolphin_x[0], dolphin_y[0], dolphin_width, dolphin_height),
                new TextureRegion(base3, dolphin_x[1], dolphin_y[1], dolphin_width, dolphin_height),
                new TextureRegion(base3, dolphin_x[2], dolphin_y[2], dolphin_width, dolphin_height),
                new TextureRegion(base3, dolphin_x[3], dolphin_y[3], dolphin_width, dolphin_height),
                new TextureRegion(base3, dolphin_x[4], dolphin_y[4], dolphin_width, dolphin_height),
                new TextureRegion(base3, dolphin_x[5], dolphin_y[5], dolphin_width, dolphin_height),
                new TextureRegion(base3, dolphin_x[6], dolphin_y[6], dolphin_width, dolphin_height),
                new TextureRegion(base3, dolphin_x[7], dolphin_y[7], dolphin_width, dolphin_height),
                new TextureRegion(base3, dolphin_x[8], dolphin_y[8], dolphin_width, dolphin_height),
                new TextureRegion(base3, dolphin_x[9], dolphin_y[9], dolphin_width, dolphin_height));
        // 亀さんアニメーション
        turtle = new Animation(0.05f, new TextureRegion(base4, turtle_x[0], turtle_y[0], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[1], turtle_y[1], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[2], turtle_y[2], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[3], turtle_y[3], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[4], turtle_y[4], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[5], turtle_y[5], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[6], turtle_y[6], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[7], turtle_y[7], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[8], turtle_y[8], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[9], turtle_y[9], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[10], turtle_y[10], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[11], turtle_y[11], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[12], turtle_y[12], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[13], turtle_y[13], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[14], turtle_y[14], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[15], turtle_y[15], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[16], turtle_y[16], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[17], turtle_y[17], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[18], turtle_y[18], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[19], turtle_y[19], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[20], turtle_y[20], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[21], turtle_y[21], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[22], turtle_y[22], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[23], turtle_y[23], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[24], turtle_y[24], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[25], turtle_y[25], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[26], turtle_y[26], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[27], turtle_y[27], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[28], turtle_y[28], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[29], turtle_y[29], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[30], turtle_y[30], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[31], turtle_y[31], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[32], turtle_y[32], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[33], turtle_y[33], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[34], turtle_y[34], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[35], turtle_y[35], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[36], turtle_y[36], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[37], turtle_y[37], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[38], turtle_y[38], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[39], turtle_y[39], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[40], turtle_y[40], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[41], turtle_y[41], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[42], turtle_y[42], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[43], turtle_y[43], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[44], turtle_y[44], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[45], turtle_y[45], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[46], turtle_y[46], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[47], turtle_y[47], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[48], turtle_y[48], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[49], turtle_y[49], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[50], turtle_y[50], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[51], turtle_y[51], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[52], turtle_y[52], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[53], turtle_y[53], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[54], turtle_y[54], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[55], turtle_y[55], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[56], turtle_y[56], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[57], turtle_y[57], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[58], turtle_y[58], turtle_width, turtle_height),
                new TextureRegion(base4, turtle_x[59], turtle_y[59], turtle_width, turtle_height));
        // サメアニメーション
        shark = new Animation(0.05f, new TextureRegion(base3, shark_x[0], shark_y[0], shark_width, shark_height),
                new TextureRegion(base3, shark_x[1], shark_y[1], shark_width, shark_height),
                new TextureRegion(base3, shark_x[2], shark_y[2], shark_width, shark_height),
                new TextureRegion(base3, shark_x[3], shark_y[3], shark_width, shark_height),
                new TextureRegion(base3, shark_x[4], shark_y[4], shark_width, shark_height),
                new TextureRegion(base3, shark_x[5], shark_y[5], shark_width, shark_height),
                new TextureRegion(base3, shark_x[6], shark_y[6], shark_width, shark_height),
                new TextureRegion(base3, shark_x[7], shark_y[7], shark_width, shark_height),
                new TextureRegion(base3, shark_x[8], shark_y[8], shark_width, shark_height),
                new TextureRegion(base3, shark_x[9], shark_y[9], shark_width, shark_height),
                new TextureRegion(base3, shark_x[10], shark_y[10], shark_width, shark_height),
                new TextureRegion(base3, shark_x[11], shark_y[11], shark_width, shark_height),
                new TextureRegion(base3, shark_x[12], shark_y[12], shark_width, shark_height),
                new TextureRegion(base3, shark_x[13], shark_y[13], shark_width, shark_height),
                new TextureRegion(base3, shark_x[14], shark_y[14], shark_width, shark_height),
                new TextureRegion(base3, shark_x[15], shark_y[15], shark_width, shark_height),
                new TextureRegion(base3, shark_x[16], shark_y[16], shark_width, shark_height),
                new TextureRegion(base3, shark_x[17], shark_y[17], shark_width, shark_height),
                new TextureRegion(base3, shark_x[18], shark_y[18], shark_width, shark_height),
                new TextureRegion(base3, shark_x[19], shark_y[19], shark_width, shark_height),
                new TextureRegion(base3, shark_x[20], shark_y[20], shark_width, shark_height));
        // マンタアニメーション（1）
        manta_1 = new Animation(0.05f, new TextureRegion(base5_1, manta_1_x[0], manta_1_y[0], manta_width, manta_height),
                new TextureRegion(base5_1, manta_1_x[1], manta_1_y[1], manta_width, manta_height),
                new TextureRegion(base5_1, manta_1_x[2], manta_1_y[2], manta_width, manta_height),
                new TextureRegion(base5_1, manta_1_x[3], manta_1_y[3], manta_width, manta_height),
                new TextureRegion(base5_1, manta_1_x[4], manta_1_y[4], manta_width, manta_height),
                new TextureRegion(base5_1, manta_1_x[5], manta_1_y[5], manta_width, manta_height),
                new TextureRegion(base5_1, manta_1_x[6], manta_1_y[6], manta_width, manta_height),
                new TextureRegion(base5_1, manta_1_x[7], manta_1_y[7], manta_width, manta_height),
                new TextureRegion(base5_1, manta_1_x[8], manta_1_y[8], manta_width, manta_height),
                new TextureRegion(base5_1, manta_1_x[9], manta_1_y[9], manta_width, manta_height),
                new TextureRegion(base5_1, manta_1_x[10], manta_1_y[10], manta_width, manta_height),
                new TextureRegion(base5_1, manta_1_x[11], manta_1_y[11], manta_width, manta_height),
                new TextureRegion(base5_1, manta_1_x[12], manta_1_y[12], manta_width, manta_height),
                new TextureRegion(base5_1, manta_1_x[13], manta_1_y[13], manta_width, manta_height),
                new TextureRegion(base5_1, manta_1_x[14], manta_1_y[14], manta_width, manta_height),
                new TextureRegion(base5_1, manta_1_x[15], manta_1_y[15], manta_width, manta_height),
                new TextureRegion(base5_1, manta_1_x[16], manta_1_y[16], manta_width, manta_height),
                new TextureRegion(base5_1, manta_1_x[17], manta_1_y[17], manta_width, manta_height),
                new TextureRegion(base5_1, manta_1_x[18], manta_1_y[18], manta_width, manta_height),
                new TextureRegion(base5_1, manta_1_x[19], manta_1_y[19], manta_width, manta_height));
        // マンタアニメーション（2）
        manta_2 = new Animation(0.05f, new TextureRegion(base5_2, manta_2_x[0], manta_2_y[0], manta_width, manta_height),
                new TextureRegion(base5_2, manta_2_x[1], manta_2_y[1], manta_width, manta_height),
                new TextureRegion(base5_2, manta_2_x[2], manta_2_y[2], manta_width, manta_height),
                new TextureRegion(base5_2, manta_2_x[3], manta_2_y[3], manta_width, manta_height),
                new TextureRegion(base5_2, manta_2_x[4], manta_2_y[4], manta_width, manta_height),
                new TextureRegion(base5_2, manta_2_x[5], manta_2_y[5], manta_width, manta_height),
                new TextureRegion(base5_2, manta_2_x[6], manta_2_y[6], manta_width, manta_height),
                new TextureRegion(base5_2, manta_2_x[7], manta_2_y[7], manta_width, manta_height),
                new TextureRegion(base5_2, manta_2_x[8], manta_2_y[8], manta_width, manta_height),
                new TextureRegion(base5_2, manta_2_x[9], manta_2_y[9], manta_width, manta_height),
                new TextureRegion(base5_2, manta_2_x[10], manta_2_y[10], manta_width, manta_height),
                new TextureRegion(base5_2, manta_2_x[11], manta_2_y[11], manta_width, manta_height),
                new TextureRegion(base5_2, manta_2_x[12], manta_2_y[12], manta_width, manta_height),
                new TextureRegion(base5_2, manta_2_x[13], manta_2_y[13], manta_width, manta_height),
                new TextureRegion(base5_2, manta_2_x[14], manta_2_y[14], manta_width, manta_height),
                new TextureRegion(base5_2, manta_2_x[15], manta_2_y[15], manta_width, manta_height),
                new TextureRegion(base5_2, manta_2_x[16], manta_2_y[16], manta_width, manta_height),
                new TextureRegion(base5_2, manta_2_x[17], manta_2_y[17], manta_width, manta_height),
                new TextureRegion(base5_2, manta_2_x[18], manta_2_y[18], manta_width, manta_height),
                new TextureRegion(base5_2, manta_2_x[19], manta_2_y[19], manta_width, manta_height));
        // マンタアニメーション（3）
        manta_3 = new Animation(0.05f, new TextureRegion(base5_3, manta_3_x[0], manta_3_y[0], manta_width, manta_height),
                new TextureRegion(base5_3, manta_3_x[1], manta_3_y[1], manta_width, manta_height),
                new TextureRegion(base5_3, manta_3_x[2], manta_3_y[2], manta_width, manta_height),
                new TextureRegion(base5_3, manta_3_x[3], manta_3_y[3], manta_width, manta_height),
                new TextureRegion(base5_3, manta_3_x[4], manta_3_y[4], manta_width, manta_height),
                new TextureRegion(base5_3, manta_3_x[5], manta_3_y[5], manta_width, manta_height),
                new TextureRegion(base5_3, manta_3_x[6], manta_3_y[6], manta_width, manta_height),
                new TextureRegion(base5_3, manta_3_x[7], manta_3_y[7], manta_width, manta_height),
                new TextureRegion(base5_3, manta_3_x[8], manta_3_y[8], manta_width, manta_height),
                new TextureRegion(base5_3, manta_3_x[9], manta_3_y[9], manta_width, manta_height),
                new TextureRegion(base5_3, manta_3_x[10], manta_3_y[10], manta_width, manta_height),
                new TextureRegion(base5_3, manta_3_x[11], manta_3_y[11], manta_width, manta_height),
                new TextureRegion(base5_3, manta_3_x[12], manta_3_y[12], manta_width, manta_height),
                new TextureRegion(base5_3, manta_3_x[13], manta_3_y[13], manta_width, manta_height));
        // 人間アニメーション
        human = new Animation(0.05f, new TextureRegion(base3, human_x[0], human_y[0], human_width, human_height),
                new TextureRegion(base3, human_x[1], human_y[1], human_width, human_height),
                new TextureRegion(base3, human_x[2], human_y[2], human_width, human_height),
                new TextureRegion(base3, human_x[3], human_y[3], human_width, human_height),
                new TextureRegion(base3, human_x[4], human_y[4], human_width, human_height),
                new TextureRegion(base3, human_x[5], human_y[5], human_width, human_height),
                new TextureRegion(base3, human_x[6], human_y[6], human_width, human_height),
                new TextureRegion(base3, human_x[7], human_y[7], human_width, human_height),
                new TextureRegion(base3, human_x[8], human_y[8], human_width, human_height),
                new TextureRegion(base3, human_x[9], human_y[9], human_width, human_height),
                new TextureRegion(base3, human_x[10], human_y[10], human_width, human_height),
                new TextureRegion(base3, human_x[11], human_y[11], human_width, human_height),
                new TextureRegion(base3, human_x[12], human_y[12], human_width, human_height),
                new TextureRegion(base3, human_x[13], human_y[13], human_width, human_height),
                new TextureRegion(base3, human_x[14], human_y[14], human_width, human_height),
                new TextureRegion(base3, human_x[15], human_y[15], human_width, human_height),
                new TextureRegion(base3, human_x[16], human_y[16], human_width, human_height),
                new TextureRegion(base3, human_x[17], human_y[17], human_width, human_height),
                new TextureRegion(base3, human_x[18], human_y[18], human_width, human_height),
                new TextureRegion(base3, human_x[19], human_y[19], human_width, human_height),
                new TextureRegion(base3, human_x[20], human_y[20], human_width, human_height),
                new TextureRegion(base3, human_x[21], human_y[21], human_width, human_height),
                new TextureRegion(base3, human_x[22], human_y[22], human_width, human_height),
                new TextureRegion(base3, human_x[23], human_y[23], human_width, human_height),
                new TextureRegion(base3, human_x[24], human_y[24], human_width, human_height),
                new TextureRegion(base3, human_x[25], human_y[25], human_width, human_height),
                new TextureRegion(base3, human_x[26], human_y[26], human_width, human_height),
                new TextureRegion(base3, human_x[27], human_y[27], human_width, human_height));
        // 波アニメーション
        wave = new Animation(0.1f, new TextureRegion(base6, wave_x[0], wave_y[0], wave_width, wave_height),
                new TextureRegion(base6, wave_x[1], wave_y[1], wave_width, wave_height),
                new TextureRegion(base6, wave_x[2], wave_y[2], wave_width, wave_height),
                new TextureRegion(base6, wave_x[3], wave_y[3], wave_width, wave_height));
    }
}
