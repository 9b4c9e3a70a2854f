/*
 * Surface view that animates eye-exercise shapes in six modes chosen by chooseupdatephysicsid.
 * updatePhysicsControl advances the state of the current mode: it moves the green ball along a
 * circle, rectangle or oval, bounces it off the edges, or grows and shrinks a rectangle or filled
 * circle. onDraw paints that state for the same mode. surfaceCreated must run first, because it
 * sets width and height, which every update method reads, and it starts the UpdateThread.
 * surfaceDestroyed stops that thread and waits for it to end.
 */
package com.renrador.myeyeprotect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class RenraDorProtectView extends SurfaceView implements SurfaceHolder.Callback {
	 /**
	  * Current angle in degrees, used by the circle and oval paths.
	  */
	 int angle = 1;
	 private int height;
	 private int width;
	 private Paint trackPaint;
	 private Paint fillPaint;
	 private Paint rectPaint;
	 UpdateThread updateThread;
	 /**
	  * Mode shared by onDraw and updatePhysicsControl. Values 0 to 5 select a case, and any other
	  * value draws and updates nothing.
	  */
	 int chooseupdatephysicsid = 0;
	 int rectwidth = 10;
	 int rectheight = 10;
	 /**
	  * Direction flag for updaterect: 0 grows the inset, 1 shrinks it.
	  */
	 int rectstats = 0; 
	 int circleinset = 10;
	 /**
	  * Direction flag for updatecircle: 0 grows the inset, 1 shrinks it.
	  */
	 int circlestats = 0;
	 
	 public  RenraDorProtectView(Context context, AttributeSet attrs) {
		 super (context, attrs);
		 
		  //登记自己为SurfaceHolder的回调对象
	        getHolder().addCallback(this);
	        
	        circleRadius = 30; //半径30px
	        circlePaint = new Paint();
	        circlePaint.setColor(Color.GREEN);
	        
	        xVel = 2;
	        yVel = 2;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(getResources().getColor(R.color.myeyecolor));
		
		trackPaint = new Paint();
		trackPaint.setAntiAlias(true); // 设置画笔的锯齿效果
		trackPaint.setColor(getResources().getColor(R.color.myeyecolora)); // 设置颜色
		trackPaint.setStyle(Paint.Style.STROKE); // 设置样式为空心矩形
		trackPaint.setStrokeWidth(3); //设置空心矩形边框的宽度
		trackPaint.setAlpha(130);
		
		fillPaint = new Paint();
		fillPaint.setAntiAlias(true); // 设置画笔的锯齿效果
		fillPaint.setColor(Color.GREEN); // 设置颜色
		fillPaint.setStyle(Paint.Style.FILL_AND_STROKE); // 设置样式为实心
		fillPaint.setStrokeWidth(15); //设置边框的宽度
		fillPaint.setAlpha(230);
		
		rectPaint = new Paint();
		rectPaint.setAntiAlias(true); // 设置画笔的锯齿效果
		rectPaint.setColor(Color.GREEN); // 设置颜色
		rectPaint.setStyle(Paint.Style.STROKE); // 设置样式为空心矩形
		rectPaint.setStrokeWidth(5); //设置空心矩形边框的宽度
		rectPaint.setAlpha(230);
		
		// Modes 0 to 2 draw a faint track with the ball on it, mode 3 draws only the ball, and
		// modes 4 and 5 draw only the pulsing shape.
		switch(chooseupdatephysicsid){
		case 0:
			canvas.drawCircle(width/2, height/2, width/2, trackPaint);	
			canvas.drawCircle(xPos, yPos, circleRadius, circlePaint);
			break;
			
		case 1:
			canvas.drawRect(width/8 , height/8, width-width/8, height-height/8, trackPaint);	
			canvas.drawCircle(xPos, yPos, circleRadius, circlePaint);
			break;
		
		case 2:
			canvas.drawOval(new RectF(width/8 , height/8, width-width/8, height-height/8), trackPaint);	
			canvas.drawCircle(xPos, yPos, circleRadius, circlePaint);
			break;
		
		case 3:
			canvas.drawCircle(xPos, yPos, circleRadius, circlePaint);
			break;
		case 4:
			canvas.drawRect(width/8 + rectwidth, height/8 + rectheight, width-width/8 - rectwidth, height-height/8 - rectheight, rectPaint);
			break;
		case 5:
			canvas.drawCircle(width / 2, height / 2, width / 2 - circleinset, fillPaint);
			break;			
		default:
			break;
		}
	}
	/**
	 * 更新矩形数据
	 */
	public void updaterect() {
		// The inset moves by one pixel per call between 10 and width/2 - 30, for example 10 to 210
		// and back on a 480-wide surface. Because the checks use equality, the inset reverses only
		// when it lands exactly on a bound.
		if(rectwidth == width / 2 - 30){
			rectstats = 1;
		}else if(rectwidth == 10){
			rectstats = 0;
		}
		if(rectstats == 0){
			rectwidth++;
			rectheight++;
		}else{
			rectwidth--;
			rectheight--;
		}
	}
	/**
	 * 更新圆形数据
	 */
	public void updatecircle() {
		// The drawn radius is width/2 - circleinset. With width 480 it shrinks from 230 to 2 px and
		// grows back.
		if(circleinset == width / 2 - 2){
			circlestats = 1;
		}else if(circleinset == 10){
			circlestats = 0;
		}
		if(circlestats == 0){
			circleinset++;
		}else{
			circleinset--;
		}
	}
	/**
	 * 播放控制
	 */
	public void updatePhysicsControl() {
		// Each case updates only the fields that the matching case in onDraw reads.
		switch(chooseupdatephysicsid){
		//圆
		case 0:
			mycircleupdatePhysics();
			break;
		//矩型
		case 1:
			myrectupdatePhysics();
			break;
		//椭圆
		case 2:
			myovalupdatePhysics();
			break;
		case 3:
			updatePhysics();
			break;
		case 4:
			updaterect();
			break;
		case 5:
			updatecircle();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 更新圆
	 */
	public void mycircleupdatePhysics() {
		angle++;
		// Advances one degree per call. After 361 the angle returns to 1, which is the same point
		// on the circle as 361.
		if(angle > 361){
			angle = 1;
		}		
		double radian = angle * (Math.PI / 180);
		xPos = width / 2 + (int)((width / 2) * Math.cos(radian));
		// Both axes use width/2, which gives a true circle matching the one drawn in mode 0. Width
		// 480, height 800, angle=90 gives (240, 640).
		yPos = height / 2 + (int)((width / 2) * Math.sin(radian));
	
	}
	/**
	 * 更新椭圆
	 */
	public void myovalupdatePhysics() {
		angle++;
		if(angle > 361){
			angle = 1;
		}		
		double radian = angle * (Math.PI / 180);
		// The semi-axes equal those of the oval drawn in mode 2. For a 480x800 surface they are
		// 180 and 300, centred at (240, 400).
		xPos =  width / 2 + (int)((width / 2 - width / 8) * Math.cos(radian));
		yPos =  height / 2 +(int)((height / 2 - height / 8) * Math.sin(radian));
		
	}
	/**
	 * 更新矩型
	 */
	public void myrectupdatePhysics() {
		// Moves the ball one pixel per call clockwise around the rectangle drawn in mode 1: right
		// along the top, down the right side, left along the bottom and up the left side. For a
		// 480x800 surface the corners are (60,100) and (420,700). The start point (width/2,
		// height/8) lies on the top edge. A position off the perimeter matches no branch and stays
		// still.
		if(xPos >= width / 8 && xPos < width-width / 8 && yPos == height/8){
			xPos++;
		}
		if(xPos == width-width / 8 && yPos >= height/8 && yPos < height-height / 8 ){
			xPos = width-width / 8;
			yPos++;
		}
		if(xPos > width / 8 && xPos <= width-width / 8 && yPos == height-height / 8){
			xPos--;
		}
		if(xPos == width / 8 && yPos > height / 8 && yPos <=height-height / 8){
			yPos--;
		}
	}
	
    public void updatePhysics() {
    	//根据速度更新小球的新位置
        xPos += xVel;
        yPos += yVel;
        
      //计算边界碰撞
        if(yPos - circleRadius < 0 || yPos + circleRadius > height) {
            if (yPos - circleRadius < 0) {
                yPos = circleRadius;
            } else{
                yPos = height-circleRadius;
            }
            // The ball is put back flush with the edge before the velocity is reversed, so the
            // next step moves it away from the edge instead of leaving it stuck past the edge.
            yVel = -1*yVel;
        }
        
        if(xPos - circleRadius < 0 || xPos + circleRadius > width) {
            if (xPos - circleRadius < 0) {
                xPos = circleRadius;
            } else {
                xPos = width-circleRadius;
            }
            xVel = -1*xVel;
        }
    }
    
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}
	
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
       
        // Clears the thread's running flag, which the thread is expected to check so that it can
        // leave its loop.
        updateThread.setRunning(false);
        
        // The join is repeated after an interrupt, so this method returns only once the thread has
        // finished.
        while(retry) {
            try {
            	updateThread.join();
                retry = false;
            } catch(InterruptedException e) {
            }
        }
	}
	
	public void surfaceCreated(SurfaceHolder surfaceholder) {
    	Rect rect = surfaceholder.getSurfaceFrame(); //得到Surface的大小
        // The size is taken from the surface frame, which is why width and height are zero before
        // the surface exists.
        width = rect.width();
        height = rect.height();
        
        //给坐标定个初值，让小球开始位置在水平中部、顶部八分之一处
        xPos = width/2;
        yPos = height/8;
        updateThread = new UpdateThread(this); //开启UpdateThread线程进行循环运算
        updateThread.setRunning(true);
        updateThread.start();
    }
    
    //小球的坐标
    private int xPos;
    private int yPos;
    
    private int xVel;
    private int yVel;
    
    //小球的半径
    private int circleRadius;
    
    //画笔
    private Paint circlePaint;
    
	//更改界面
    public void setchooseupdatephysicsid(int chooseupdatepid) {
		// Resets the ball to the top-centre start point, which lies on the rectangle path that
		// mode 1 needs.
		this.chooseupdatephysicsid = chooseupdatepid;
		xPos = width/2;
        yPos = height/8;
	}
}
