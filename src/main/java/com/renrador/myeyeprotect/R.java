package com.renrador.myeyeprotect;

public final class R {
    public static final class array {
        public static final int knowledgearr=0x7f060000;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int backgroundTransparent=0x7f010002;
        public static final int textColor=0x7f010001;
    }
    public static final class color {
        public static final int azure=0x7f040007;
        public static final int black=0x7f040004;
        public static final int blue=0x7f040008;
        public static final int cuigreen=0x7f040006;
        public static final int fs=0x7f040003;
        public static final int myeyecolor=0x7f040009;
        public static final int myeyecolora=0x7f04000a;
        public static final int myeyecolorb=0x7f04000b;
        public static final int myeyecolorc=0x7f04000c;
        public static final int orange=0x7f040005;
        public static final int red=0x7f040002;
        public static final int white=0x7f040000;
        public static final int yellow=0x7f040001;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int eyetest=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int messagespng=0x7f020003;
        public static final int mmicon=0x7f020004;
        public static final int next=0x7f020005;
        public static final int plants03=0x7f020006;
        public static final int refreshpng=0x7f020007;
        public static final int ringbg=0x7f020008;
        public static final int xuanzhuan=0x7f020009;
        public static final int xuanzhuan2=0x7f02000a;
        public static final int zhu=0x7f02000b;
    }
    public static final class id {
        public static final int adView=0x7f080000;
        public static final int btback=0x7f080002;
        public static final int btnext=0x7f080004;
        public static final int glpipe=0x7f08000b;
        public static final int glrect=0x7f08000c;
        public static final int glrecttwo=0x7f08000d;
        public static final int messages=0x7f08000a;
        public static final int myeyesv=0x7f080005;
        public static final int myeyeview=0x7f080001;
        public static final int refresh=0x7f080008;
        public static final int rota_iv=0x7f080007;
        public static final int rotepic=0x7f080009;
        public static final int testeye=0x7f08000e;
        public static final int tvcontent=0x7f080006;
        public static final int tvpage=0x7f080003;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int main_knowledge_view=0x7f030001;
        public static final int testeye=0x7f030002;
        public static final int view_rotapicactivity=0x7f030003;
    }
    public static final class menu {
        public static final int menu=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
        public static final int testeyestr=0x7f050002;
    }
    public static final class styleable {
        /** Attributes that can be used with a net_youmi_android_AdView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #net_youmi_android_AdView_backgroundColor com.renrador.myeyeprotect:backgroundColor}</code></td><td></td></tr>
           <tr><td><code>{@link #net_youmi_android_AdView_backgroundTransparent com.renrador.myeyeprotect:backgroundTransparent}</code></td><td></td></tr>
           <tr><td><code>{@link #net_youmi_android_AdView_textColor com.renrador.myeyeprotect:textColor}</code></td><td></td></tr>
           </table>
           @see #net_youmi_android_AdView_backgroundColor
           @see #net_youmi_android_AdView_backgroundTransparent
           @see #net_youmi_android_AdView_textColor
         */
        public static final int[] net_youmi_android_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.renrador.myeyeprotect.R.attr#backgroundColor}
          attribute's value can be found in the {@link #net_youmi_android_AdView} array.
          @attr name com.renrador.myeyeprotect:backgroundColor
        */
        public static final int net_youmi_android_AdView_backgroundColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.renrador.myeyeprotect.R.attr#backgroundTransparent}
          attribute's value can be found in the {@link #net_youmi_android_AdView} array.
          @attr name com.renrador.myeyeprotect:backgroundTransparent
        */
        public static final int net_youmi_android_AdView_backgroundTransparent = 2;
        /**
          <p>This symbol is the offset where the {@link com.renrador.myeyeprotect.R.attr#textColor}
          attribute's value can be found in the {@link #net_youmi_android_AdView} array.
          @attr name com.renrador.myeyeprotect:textColor
        */
        public static final int net_youmi_android_AdView_textColor = 1;
    }
}
