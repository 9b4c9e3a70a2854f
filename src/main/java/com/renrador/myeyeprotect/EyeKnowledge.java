/*
 * Pages through the string array loaded from resources, one entry per page, and shows a
 * "page/total" counter under the text. The back and next buttons share the page field: each step
 * moves it by one, clamps it to the range 1..length, and then redraws the text and counter from
 * it.
 */
package com.renrador.myeyeprotect;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import net.youmi.android.AdManager;

public class EyeKnowledge extends Activity {
	private ImageButton iv_back;			//返回按钮
	private ImageButton iv_next;			//下一步按钮
	private TextView tv_content;			//要显示的所有文字内容
	private TextView tv_page;				//显示当前页
	private ScrollView myeyesv;         	//显示文本内容
	private String[] mystringarr;			//获取数据
	/**
	 * This is the 1-based number of the entry on screen, so the array index is page-1. It stays 0
	 * only when the array is empty.
	 */
	int page = 0;							//当前页数
	
	static {
        AdManager.init("YOUR_APP_ID", "YOUR_APP_SECRET", 30, false, "1.0");
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
         getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
         WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main_knowledge_view);
		iv_back = findViewById(R.id.btback);
		iv_next = findViewById(R.id.btnext);
		tv_content = findViewById(R.id.tvcontent);
		tv_page = findViewById(R.id.tvpage);
		myeyesv  = findViewById(R.id.myeyesv);
		mystringarr = getResources().getStringArray(R.array.knowledgearr);
	
		// With an empty array nothing is shown and the counter text is left as the layout set it.
		if(mystringarr.length > 0){
			tv_content.setText(mystringarr[0]);
			page = 1;
			tv_page.setText(page+"/" + mystringarr.length);
		}
		
		//返回按钮监听
		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				page--;
				// Clamping at the first page keeps the index page-1 at 0 or more, so pressing back
				// on page 1 just redraws page 1.
				if(page < 1){
					page = 1;
				}
				tv_content.setText(mystringarr[page-1]);
				tv_page.setText(page+"/" + mystringarr.length);
				// Scrolls back to the top so that a long entry is read from its start rather than
				// at the old scroll offset.
				myeyesv.scrollTo(0, 0);
			}
		});
		
		//导航到下页按钮监听
		iv_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				page++;
				// For example, with 5 entries, pressing next on page 5 makes page 6, which is
				// clamped back to 5, so index 4 is redrawn.
				if(page > mystringarr.length){
					page = mystringarr.length;
				}
				tv_content.setText(mystringarr[page-1]);
				tv_page.setText(page+"/" + mystringarr.length);
				myeyesv.scrollTo(0, 0);
			}
		});
	}
}
