/*
 * Shared drawing, scaling and number helpers for the game canvas. Lengths are mapped from fixed
 * design sizes (480x320, 800x480, 854x480 and others) to MyGameCanvas.SCREEN_WIDTH and
 * SCREEN_HEIGHT. The bitmap helpers return scaled, mirrored or rotated copies, and some of them
 * recycle their input. The Brush methods draw sprite-sheet frames clipped to a target area, and
 * the rest split numbers into digits, pick random values, test rectangle overlap and map
 * experience to a grade.
 */
package com.belbezo.shougame.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.belbezo.shougame.MyGameCanvas;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public final class Utils {

	public final static Paint p=new Paint();
	public final static Matrix mm=new Matrix();
	public final static Matrix m=new Matrix();
	/**
	 * These fields and the static block read the screen size once, when the class loads, so the
	 * screen size must be set before Utils is first used. On a 1600-wide screen, PE2 is 1600*2/800
	 * = 4.
	 */
	public final static float PE1=getContentWW(1);
	public final static float PE2=getContentWW(2);
	public final static float PE3=getContentWW(3);
	public final static float PE4=getContentWW(4);
	public final static float PE5=getContentWW(5);
	public final static RectF R=new RectF(0, 0, MyGameCanvas.SCREEN_WIDTH, MyGameCanvas.SCREEN_HEIGHT);
	static{
		p.setAntiAlias(true);
		p.setColor(0xFFFF0000);
		// mm maps 480x320 design coordinates to the screen and m maps 854x480. On 960x640, mm
		// scales by 2 on both axes.
		mm.setScale(MyGameCanvas.SCREEN_WIDTH/480f, MyGameCanvas.SCREEN_HEIGHT/320f);
		m.setScale(MyGameCanvas.SCREEN_WIDTH/854f, MyGameCanvas.SCREEN_HEIGHT/480f);
	}
	public static int[] getIntS(String[] str){
		// Integer.parseInt throws NumberFormatException on an empty or non-numeric field.
		int[] temp=new int[str.length];
		for(int i=0;i<str.length;i++){
			temp[i]=Integer.parseInt(str[i]);
		}
		return temp;
	}
	/**
	 * 首先设置图片的左右反转 
	 * @param bit=图片 
	 * @return 反转后的图片
	 */
	public static Bitmap ImageMat(Bitmap bit)
	{
		Matrix matrix = new Matrix();
		int width=bit.getWidth();
		int height=bit.getHeight();
			// A scale of -1 on x mirrors left to right. createBitmap moves the result back into
			// view and leaves the source unchanged.
			matrix.preScale(-1,1);		
		return Bitmap.createBitmap(bit,0,0,width,height, matrix, true);
	}
	public static Bitmap ImageMax(Bitmap bit)
	{
		return bit;
	}
	/**
	 * 按给定比例缩放图片
	 * @param bit
	 * @param w 横向缩放比例
	 * @param h 纵向缩放比例
	 * @return
	 */
	public static Bitmap ImageMax(Bitmap bit,float w,float h)
	{
		// Multiplies each side by its factor, without filtering: 100x50 with w 2 and h 0.5 gives
		// 200x25.
		Matrix matrix = new Matrix();
		float width=bit.getWidth();
		float height=bit.getHeight();
			matrix.setScale(w,h);		
		return Bitmap.createBitmap(bit,0,0,(int)width,(int)height, matrix, false);
	}
	/**
	 * 从raw资源解码图片
	 * @param context
	 * @param id 资源id
	 * @return
	 */
	public static Bitmap getTosdcardImage(Context context,int id){

		InputStream is=context.getResources().openRawResource(id) ;
		BitmapFactory.Options options = new BitmapFactory.Options();//Bitmap的处理对象

		// The first pass only measures: decodeStream returns null and fills the size fields. That
		// stream is used up, so it is reopened for the real decode in RGB_565, which has no alpha.
		options.inJustDecodeBounds = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inInputShareable = true;
		options.inPurgeable = true;
		BitmapFactory.decodeStream(is,null,options);
		close(is);
		options.inJustDecodeBounds = false;
		is=context.getResources().openRawResource(id);
		Bitmap bitmap=BitmapFactory.decodeStream(is,null,options);
		close(is);
		return bitmap;
	}
	private static void close(InputStream is){
		try {
			is.close();
		} catch (IOException e) {
			System.out.println("close----------------"+e);
		}
	}
	/**
	 * "在画布上截取绘制区域图片"
	 * @param cs 画布
	 * @param paint 画笔
	 * @param s 源区域
	 * @param d 绘制区域
	 * @param hero_bit
	 * @param count
	 */
	public static void Brush(Canvas cs,Paint paint,Rect s,Rect d,Bitmap hero_bit,int count){
		try {
			// save and restore keep the clip to this call. Any exception, such as drawing a
			// recycled bitmap, is logged with count and swallowed.
			cs.save();
			cs.clipRect(d);
			cs.drawBitmap(hero_bit, s, d, paint);
			cs.clipRect(0, 0, MyGameCanvas.SCREEN_WIDTH, MyGameCanvas.SCREEN_HEIGHT);
			cs.restore();
		} catch (Exception e) {
			System.out.println("hero_bit----------------"+hero_bit+count);
		}
	}
	/**
	 * "在画布上截取绘制区域图片"
	 * @param cs 画布
	 * @param hh		画笔
	 * @param hero_x		绘制区域X的坐标
	 * @param hero_y		绘制区域y的坐标
	 * @param hero_w		绘制区域的宽
	 * @param hero_h		绘制区域的高
	 * @param row	绘制区域中行的偏移量
	 * @param col	绘制区域中列的偏移量
	 * @param hero_bit
	 * @param count
	 */
		public static void Brush(Canvas cs,Paint hh,float hero_x,float hero_y,float hero_w,float hero_h,float row,float col,Bitmap hero_bit,float count){
		try {
			cs.save();
			cs.clipRect(hero_x, hero_y, hero_x+hero_w, hero_y+hero_h);
			// Shifts the whole sheet so frame (row, col) lands in the clip. With 32x48 frames and
			// row 1, col 2 drawn at (100,200), the sheet is drawn at (36,152) and shows its pixels
			// x 64 to 96, y 48 to 96.
			cs.drawBitmap(hero_bit, hero_x-col*hero_w,hero_y-row*hero_h, hh);
			cs.clipRect(0, 0, MyGameCanvas.SCREEN_WIDTH, MyGameCanvas.SCREEN_HEIGHT);
			cs.restore();
		} catch (Exception e) {
			System.out.println("hero_bit----------------"+hero_bit+count);
		}
	}
	public static void  BrushMx(Canvas cs,Paint p,Matrix m,Bitmap hero_bit,int count)
	{
		try {
			cs.save();
			cs.drawBitmap(hero_bit, m, p);
			cs.restore();
		} catch (Exception e) {
			System.out.println("hero_bit----------------"+hero_bit+count);
		}
	}
	private static Random random=new Random();
	/**
	 * 随机范围
	 * @param min
	 * @param max
	 * @return
	 */
	public static int getRandom(int min,int max){
		// Both ends are included. With min 3 and max 5, a value mod 3 gives 0 to 2, then 3 is
		// added. If max equals min-1, this divides by zero and throws ArithmeticException.
		return Math.abs(random.nextInt())%(max-min+1)+min;
	}
	/**
	 * 碰撞检测
	 * @return
	 */
	private static boolean isRam(float tx,float ty,float tw,float th,float rx,float ry,float rw,float rh){
		// Shared edges do not count as overlap. Spans 0 to 10 and 10 to 20 give false, because
		// tx+tw <= rx.
		return !(tx+tw <= rx || tx >= rx+rw || ty+th <= ry || ty >= ry+rh);
	}
	public static boolean isRect(RectF t,RectF r){
		return isRam(t.left, t.top, t.width(), t.height(),r.left, r.top, r.width(), r.height());
	}
	/**
	 * 释放图片资源
	 * @param bit
	 */

	public static void bitmapRecycle(Bitmap bit){
		if(bit!=null&&!bit.isRecycled()){
			System.out.println("dddddd释放图片资源...........");
			bit.recycle();
		}
	}

	public static void bitmapRecycle(Bitmap[] bit){
		if(bit!=null){
			for(int i=0;i<bit.length;i++){
				if(bit[i]!=null&&!bit[i].isRecycled()){
					bit[i].recycle();
				}
			}
		}
		System.gc();
	}

	public static Bitmap[] addBitmaps(Bitmap[] bit1,Bitmap[] bit2){
		Bitmap[] bit=null;
		// Puts bit1 then bit2 into a new array of the same Bitmap objects. If either array is
		// null, the result is null.
		if(bit1!=null&&bit2!=null){
			bit=new Bitmap[bit1.length+bit2.length];
			for(int i=0;i<bit.length;i++){
				if(i<bit1.length){
					bit[i]=bit1[i];
				}else{
					bit[i]=bit2[i-bit1.length];
				}
			}
			return bit;
		}
		return bit;
	}
	/**
	 * 设置图片的宽高区域
	 * @param bit
	 * @param w
	 * @param h
	 * @return
	 */
	public static Bitmap ImageMax(Bitmap bit,int w,int h)
	{
		Matrix matrix = new Matrix();
		float width=bit.getWidth();
		float height=bit.getHeight();
		// width is a float, so this is not integer division. Scaling 200x100 to 100x100 gives
		// factors 0.5 and 1, which stretches rather than keeping the aspect ratio.
		float z=w/width;
		float f=h/height;
		float zhen=0;
		float bz=0;

		bz=f;zhen=z;
		System.out.println(zhen+"="+bz);

		matrix.setScale(zhen,bz);
		return Bitmap.createBitmap(bit,0,0,(int)width,(int)height, matrix, true);
	}
	public static Matrix ImageMaxMM(Bitmap bit,int w,int h)
	{
		// Uses the same factors but returns only the matrix, for drawing with BrushMx.
		Matrix matrix = new Matrix();
		float width=bit.getWidth();
		float height=bit.getHeight();
		float z=w/width;
		float f=h/height;
		float zhen=0;
		float bz=0;
		bz=f;zhen=z;

		System.out.println(zhen+"="+bz);
		matrix.setScale(zhen,bz);
		return matrix;
	}
	public static Matrix MatrixMax(Bitmap bit)
	{
		Matrix matrix = new Matrix();
		float width=bit.getWidth();
		float height=bit.getHeight();
		float z=MyGameCanvas.SCREEN_WIDTH/width;
		float f=MyGameCanvas.SCREEN_HEIGHT/height;
		float zhen=0;
		float bz=0;
		bz=f;zhen=z;
		System.out.println(zhen+"="+bz);
		matrix.setScale(zhen,bz);
		return matrix;
	}
	public static final  int getTextWidth(Rect bounds,Paint p,String str){
		  p.getTextBounds(str, 0, str.length(), bounds);				  
		  return  bounds.width();
		}
	/**
	 * 按比例换算尺寸
	 * @param size
	 * @param dw
	 * @param dh
	 * @return
	 */
	public static final float getContentSize(float size,float dw,float dh){
        return (size*dw)/dh;
     }
	public static final float getContentHH(float size){
		// Each getContent helper scales a design length by screen size over a fixed base. For
		// example, getContentW(10) on a 960-wide screen is 20.
		return (MyGameCanvas.SCREEN_HEIGHT*size)/480f;
	}
	public static final float getContentWW(float size){
		return (MyGameCanvas.SCREEN_WIDTH*size)/800f;
	}
	public static final float getContentH(float size){
		return (MyGameCanvas.SCREEN_HEIGHT*size)/320f;
	}
	public static final float getContentW(float size){
		return (MyGameCanvas.SCREEN_WIDTH*size)/480f;
	}
	public static final float getContentWM(float size){
		return (MyGameCanvas.SCREEN_WIDTH*size)/960f;
	}
	public static final float getContentW_(float size){
		return (MyGameCanvas.SCREEN_WIDTH*size)/533f;
	}
	/**
	 * 缩放到绘制区域
	 * @param bm
	 * @return
	 */
	public static final Bitmap scaleToFitXYRatio(Bitmap bm){
        float width  = bm.getWidth();
        float height = bm.getHeight();
        Matrix m = new Matrix();
        // The factors reduce to SCREEN_WIDTH/480 and SCREEN_HEIGHT/320, because the image width
        // cancels out.
        float dw	=	(MyGameCanvas.SCREEN_WIDTH*width)/480;
        float dh	=	(MyGameCanvas.SCREEN_HEIGHT*height)/320;
        float sx = dw / width;
        float sy = dh / height;
        m.postScale(sx, sy);
        System.out.println(width+"fsss"+sx+"ddd"+sy);
        Bitmap bmResult = Bitmap.createBitmap(bm, 0, 0, (int)width, (int)height, m, false);
        // createBitmap can return the source itself, so the input is recycled only when it is a
        // new copy. Callers must not use bm afterwards.
        if (bmResult != bm) {
        	bitmapRecycle(bm);
        }
        
        return bmResult;
       }
	public static final Bitmap scaleToFitXYRatioS(Bitmap bm){
        float width  = bm.getWidth();
        float height = bm.getHeight();
        Matrix m = new Matrix();
        float dw	=	(MyGameCanvas.SCREEN_WIDTH*width)/800;
        float dh	=	(MyGameCanvas.SCREEN_HEIGHT*height)/480;
        float sx = dw / width;
        float sy = dh / height;
        // Uses the smaller factor on both axes to keep the aspect ratio. On 1600x720, sx is 2 and
        // sy is 1.5, so the image scales by 1.5.
        if(sx>sy)
        {
        	 m.postScale( dh/height,  dh/height);
        }else{
        	m.postScale( dw/width,  dw/width);
        }
       
        System.out.println("fsss"+sx+"ddd"+sy);
        Bitmap bmResult = Bitmap.createBitmap(bm, 0, 0, (int)width, (int)height, m, true);
        if (bmResult != bm) {
        	bitmapRecycle(bm);
        }
        
        return bmResult;
       }
	/**
	 *清理内存 
	 * @param bitmaps 图片
	 * @return 传入的图片
	 */
	public static final Bitmap[] bitmapMax(Bitmap ... bitmaps ){		
		
		// Only asks for a garbage collection and returns the same array.
		System.gc();
		return bitmaps;
	}
	/**
	 * 缩放
	 * @param w
	 * @param h 
	 * @return
	 */
	public static float[] shiftRect480(float w,float h){

		// Maps a 480x320 design size to the screen: 240x160 on 960x640 gives 480x320.
		float w1=(MyGameCanvas.SCREEN_WIDTH*w)/480;
		float h1=(MyGameCanvas.SCREEN_HEIGHT*h)/320;
		return new float[]{w1,h1};
	}
	public static float[] shiftRect800(float w,float h){

		float w1=(MyGameCanvas.SCREEN_WIDTH*w)/800;
		float h1=(MyGameCanvas.SCREEN_HEIGHT*h)/480;
		return new float[]{w1,h1};
	}

	public static final Bitmap bitmapRotate(Bitmap bitmap,int rotateSize){
		
		int w=bitmap.getWidth();
		int h=bitmap.getHeight();
		Matrix matrix= new Matrix();
		// The angle is in degrees. For angles that are not multiples of 90, the result grows to
		// hold the rotated corners, and the input is not recycled.
		matrix.preRotate(rotateSize);
		bitmap=Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
		return bitmap;
	}
	/**
	 * 范围
	 * @param y
	 * @param y1
	 * @param on
	 * @return
	 */
	public static boolean isOnXy(float y,float y1,float on){
		// True when y1 is within on of y, ends included: y 10, y1 13, on 3 gives true.
		return y+on>=y1&&y-on<=y1;
	}
	/**
	 * 将数值拆分为五位数字，高位在前
	 * @param temp
	 * @return
	 */
public static int[] getPoint(int temp){
		
			// Example: 4073 gives {0,4,0,7,3}. Values of 99999 and above give all nines, and a
			// negative value lands as the last element.
			int one=0,two=0,th=0,four=0,five=0;
    		int[] is;
			if(temp<10){
				one=temp;
				is=new int[]{0,0,0,0,one};
			}
			else if(temp>=10&&temp<100){
					one=temp/10;
					two=temp%10;
					is=new int[]{0,0,0,one,two};
			}
			else if(temp>=100&&temp<1000){
						one=temp/100;
						two=(temp%100)/10;
						th=temp%10;
						is=new int[]{0,0,one,two,th};
			 }
			else if(temp>=1000&&temp<10000){
							one=temp/1000;
							two=(temp%1000)/100;
							th=(temp%100)/10;
							four=temp%10;
							is=new int[]{0,one,two,th,four};
				 }
			else if(temp>=10000&&temp<99999){
								one=temp/10000;
								two=(temp%10000)/1000;
								th=(temp%1000)/100;
								four=(temp%100)/10;
								five=temp%10;
								is=new int[]{one,two,th,four,five};
					 }else{
						 is=new int[]{9,9,9,9,9};
					 }
	
    	return is;
     }
/**
 * 将数值拆分为各位数字，低位在前
 * @param temp
 * @return
 */
public static int[] getPoints(int temp){
	
	// Returns only as many digits as the value has: 407 gives {7,0,4}, and 0 gives {0}.
	int one=0,two=0,th=0,four=0,five=0;
	int[] is;
	if(temp<10){
		one=temp;
		is=new int[]{one};
	}
	else if(temp>=10&&temp<100){
			one=temp/10;
			two=temp%10;
			is=new int[]{two,one};
	}
	else if(temp>=100&&temp<1000){
				one=temp/100;
				two=(temp%100)/10;
				th=temp%10;
				is=new int[]{th,two,one};
	 }
	else if(temp>=1000&&temp<10000){
					one=temp/1000;
					two=(temp%1000)/100;
					th=(temp%100)/10;
					four=temp%10;
					is=new int[]{four,th,two,one};
		 }
	else if(temp>=10000&&temp<99999){
						one=temp/10000;
						two=(temp%10000)/1000;
						th=(temp%1000)/100;
						four=(temp%100)/10;
						five=temp%10;
						is=new int[]{five,four,th,two,one};
			 }else{					 
				 is=new int[]{9,9,9,9,9};			 
			 }
	return is;
	}
/**
 * Thresholds 10, 30, 60, 100 and 150 give grades 1 to 5. Exp 75 is grade 3, and anything below 10
 * is 0.
 */
public static final byte getGrade(int exp){
	int grade=0;
	if(exp>=150){
		grade=5;
	}else if(exp>=100){
		grade=4;
	}else if(exp>=60){
		grade=3;
	}else if(exp>=30){
		grade=2;
	}else if(exp>=10){
		grade=1;
	}
	return (byte)grade;
}

}
