/*
 * Main screen, which shows a RenraDorProtectView full screen without a title bar. Its options menu
 * either starts one of the other activities through an explicit Intent, or, for the refresh item,
 * steps the view to its next drawing mode.
 */
package com.renrador.myeyeprotect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import net.youmi.android.AdManager;

public class RenraDorProtectActivity extends Activity {
	private RenraDorProtectView mpv;
	/**
	 * Starts at 0 to match the view's own initial mode, so the first refresh selects mode 1.
	 */
	private int chooseid = 0;
	
	static {
        // The static block runs once, when the class is first loaded, before any instance is
        // created.
        AdManager.init("YOUR_APP_ID", "YOUR_APP_SECRET", 30, false, "1.0");
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
         getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
         WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
		// The layout must hold a RenraDorProtectView with this id, because the refresh item calls
		// into it.
		mpv  = findViewById(R.id.myeyeview);

	}
	
	//创建菜单
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    return true;
	}
	
	//处理菜单选择
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each item that starts an activity builds an explicit Intent for the target class and
		// reports the item as handled.
		switch (item.getItemId()) {
		case R.id.glpipe:
			Intent glpipeintent = new Intent();
			glpipeintent.setClass(RenraDorProtectActivity.this, GActivity.class);
			startActivity(glpipeintent);
			return true;
		case R.id.glrect:
			Intent glrectintent = new Intent();
			glrectintent.setClass(RenraDorProtectActivity.this, GrectActivity.class);
			startActivity(glrectintent);
			return true;
			
		case R.id.glrecttwo:
			Intent glrecttwointent = new Intent();
			glrecttwointent.setClass(RenraDorProtectActivity.this, GrecttwoActivity.class);
			startActivity(glrecttwointent);
			return true;
		case R.id.testeye:
			Intent testeyeintent = new Intent();
			testeyeintent.setClass(RenraDorProtectActivity.this, TestEyeActivity.class);
			startActivity(testeyeintent);
			return true;
		case R.id.refresh:
			// Cycles 0..5, one value per mode in RenraDorProtectView's switches, so 5 wraps to 0.
			chooseid++;
			if(chooseid > 5){
				chooseid = 0;
			}
			mpv.setchooseupdatephysicsid(chooseid);
			return true;
		case R.id.rotepic:
			Intent rotepicintent = new Intent();
			rotepicintent.setClass(RenraDorProtectActivity.this, RotaPicActivity.class);
			startActivity(rotepicintent);
			return true;
		case R.id.messages:
			Intent myintent = new Intent();
			myintent.setClass(RenraDorProtectActivity.this, EyeKnowledge.class);
			startActivity(myintent);
			return true;
		// Unknown items are also reported as handled, so the menu selection goes no further.
		default:
			return true;
		}
	}
}
