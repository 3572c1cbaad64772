package com.bravotix.Clock29;

public final class R {
    public static final class array {
        public static final int bgColor=0x7f050004;
        public static final int bgColorValues=0x7f050005;
        public static final int bgTrans=0x7f050006;
        public static final int bgTransValues=0x7f050007;
        public static final int bgOverlay=0x7f050008;
        public static final int bgOverlayValues=0x7f050009;
        public static final int themes=0x7f050002;
        public static final int themeValues=0x7f050003;
        public static final int trans=0x7f050000;
        public static final int transValues=0x7f050001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f070000;
        public static final int black1=0x7f070009;
        public static final int black2=0x7f070008;
        public static final int black3=0x7f070007;
        public static final int black4=0x7f070006;
        public static final int black5=0x7f070005;
        public static final int black6=0x7f070004;
        public static final int black7=0x7f070003;
        public static final int black8=0x7f070002;
        public static final int black9=0x7f070001;
        public static final int white=0x7f07000a;
        public static final int white1=0x7f070013;
        public static final int white2=0x7f070012;
        public static final int white3=0x7f070011;
        public static final int white4=0x7f070010;
        public static final int white5=0x7f07000f;
        public static final int white6=0x7f07000e;
        public static final int white7=0x7f07000d;
        public static final int white8=0x7f07000c;
        public static final int white9=0x7f07000b;
    }
    public static final class drawable {
        public static final int blacktop=0x7f020000;
        public static final int blank=0x7f020001;
        public static final int clock29fullblack=0x7f020002;
        public static final int clock29fullblacktrans40=0x7f020003;
        public static final int clock29fullblacktrans50=0x7f020004;
        public static final int clock29fullblacktrans60=0x7f020005;
        public static final int clock29fullblacktrans70=0x7f020006;
        public static final int clock29fullblacktrans80=0x7f020007;
        public static final int clock29fullblacktrans90=0x7f020008;
        public static final int clock29fullwhite=0x7f020009;
        public static final int clock29fullwhitetrans40=0x7f02000a;
        public static final int clock29fullwhitetrans50=0x7f02000b;
        public static final int clock29fullwhitetrans60=0x7f02000c;
        public static final int clock29fullwhitetrans70=0x7f02000d;
        public static final int clock29fullwhitetrans80=0x7f02000e;
        public static final int clock29fullwhitetrans90=0x7f02000f;
        public static final int clock29logo2=0x7f020010;
        public static final int icon=0x7f020011;
        public static final int mainactivity=0x7f020012;
        public static final int whitetop=0x7f020013;
    }
    public static final class id {
        public static final int TextViewAMPM=0x7f080025;
        public static final int TextViewAMPMText=0x7f080007;
        public static final int TextViewBatteryText=0x7f08001b;
        public static final int TextViewDateText=0x7f080012;
        public static final int TextViewHourText=0x7f080009;
        public static final int TextViewMinute1Text=0x7f08000b;
        public static final int TextViewPercentText=0x7f08001e;
        public static final int TextViewSec=0x7f080024;
        public static final int TextViewSecText=0x7f080006;
        public static final int TextViewYear1Text=0x7f080017;
        public static final int TextViewYear2Text=0x7f080018;
        public static final int Textbgtop=0x7f080021;
        public static final int bgcolor=0x7f080022;
        public static final int bgtop=0x7f08002e;
        public static final int imageView1=0x7f080002;
        public static final int linearLayout1=0x7f080001;
        public static final int linearLayout10=0x7f080015;
        public static final int linearLayout11=0x7f08001c;
        public static final int linearLayout12=0x7f08001f;
        public static final int linearLayout13=0x7f08001a;
        public static final int linearLayout2=0x7f080008;
        public static final int linearLayout3=0x7f08000d;
        public static final int linearLayout4=0x7f08000f;
        public static final int linearLayout5=0x7f080010;
        public static final int linearLayout6=0x7f080019;
        public static final int linearLayout7=0x7f080004;
        public static final int linearLayout8=0x7f08000a;
        public static final int linearLayout9=0x7f080011;
        public static final int scrollView1=0x7f080000;
        public static final int textViewBat=0x7f08002d;
        public static final int textViewBatText=0x7f08001d;
        public static final int textViewDate=0x7f080028;
        public static final int textViewDay=0x7f080027;
        public static final int textViewDayText=0x7f08000e;
        public static final int textViewMinute2Text=0x7f08000c;
        public static final int textViewMonth=0x7f08002a;
        public static final int textViewMonthText=0x7f080014;
        public static final int textViewNetwork=0x7f080023;
        public static final int textViewNetworktext=0x7f080005;
        public static final int textViewTh=0x7f080029;
        public static final int textViewThText=0x7f080013;
        public static final int textViewTime=0x7f080026;
        public static final int textViewWIFI=0x7f08002c;
        public static final int textViewWIFIText=0x7f080020;
        public static final int textViewYear=0x7f08002b;
        public static final int textViewYearText=0x7f080016;
        public static final int textbgcolor=0x7f080003;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int textwidget=0x7f030001;
        public static final int widget=0x7f030002;
    }
    public static final class string {
        public static final int False=0x7f060003;
        public static final int True=0x7f060002;
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
    public static final class xml {
        public static final int prefs=0x7f040000;
        public static final int prefs1=0x7f040001;
        public static final int textwidget=0x7f040002;
        public static final int widget=0x7f040003;
    }
}
