package com.caltara;

public final class R {
    public static final class attr {
        /**  user defined background color
           */
        public static final int backgroundColor=0x7f010000;
        /**  user defined default text color
           */
        public static final int textColor=0x7f010001;
        /**  user defined testing flag
           */
        public static final int testing=0x7f010002;
        /**  user defined refresh interval
           */
        public static final int refreshInterval=0x7f010003;
    }
    public static final class drawable {
        public static final int a1a=0x7f020000;
        public static final int a1b=0x7f020001;
        public static final int a1c=0x7f020002;
        public static final int a1d=0x7f020003;
        public static final int a1e=0x7f020004;
        public static final int a1f=0x7f020005;
        public static final int a1g=0x7f020006;
        public static final int a1h=0x7f020007;
        public static final int a1i=0x7f020008;
        public static final int about0=0x7f020009;
        public static final int about1=0x7f02000a;
        public static final int add_dao_ju=0x7f02000b;
        public static final int add_dao_ju2=0x7f02000c;
        public static final int addfen=0x7f02000d;
        public static final int b_4=0x7f02000e;
        public static final int b_4a=0x7f02000f;
        public static final int baifeiji=0x7f020010;
        public static final int baifeiji1=0x7f020011;
        public static final int baifeijiy=0x7f020012;
        public static final int barbette0=0x7f020013;
        public static final int barbette0_hit=0x7f020014;
        public static final int barbette0_on=0x7f020015;
        public static final int barbette1=0x7f020016;
        public static final int barbette1_hit=0x7f020017;
        public static final int barbette1_on=0x7f020018;
        public static final int barbette2=0x7f020019;
        public static final int barbette2_hit=0x7f02001a;
        public static final int barbette2_on=0x7f02001b;
        public static final int barbette3=0x7f02001c;
        public static final int barbette3_hit=0x7f02001d;
        public static final int barbette3_on=0x7f02001e;
        public static final int barbette4=0x7f02001f;
        public static final int barbette4_hit=0x7f020020;
        public static final int barbette4_on=0x7f020021;
        public static final int barbette5=0x7f020022;
        public static final int barbette5_hit=0x7f020023;
        public static final int barbette5_on=0x7f020024;
        public static final int barbette_ship=0x7f020025;
        public static final int bg=0x7f020026;
        public static final int biaopai=0x7f020027;
        public static final int big_bob=0x7f020028;
        public static final int boss_111=0x7f020029;
        public static final int boss_222=0x7f02002a;
        public static final int boss_right_1=0x7f02002b;
        public static final int boss_yujing=0x7f02002c;
        public static final int bossjg=0x7f02002d;
        public static final int bstar=0x7f02002e;
        public static final int bullet1=0x7f02002f;
        public static final int bullet1_0=0x7f020030;
        public static final int bullet1_1=0x7f020031;
        public static final int bullet2=0x7f020032;
        public static final int bullet2_0=0x7f020033;
        public static final int bullet2_1=0x7f020034;
        public static final int bullet2_2=0x7f020035;
        public static final int bullet3=0x7f020036;
        public static final int button0=0x7f020037;
        public static final int button1=0x7f020038;
        public static final int c1=0x7f020039;
        public static final int c2=0x7f02003a;
        public static final int c3=0x7f02003b;
        public static final int caidanbj=0x7f02003c;
        public static final int caokong=0x7f02003d;
        public static final int caokong2=0x7f02003e;
        public static final int caozuo=0x7f02003f;
        public static final int caozuowenzi=0x7f020040;
        public static final int ceji=0x7f020041;
        public static final int ceji1=0x7f020042;
        public static final int cejihuai=0x7f020043;
        public static final int cejihuai1=0x7f020044;
        public static final int chumo=0x7f020045;
        public static final int chumo2=0x7f020046;
        public static final int conglinfengbao=0x7f020047;
        public static final int congxinstartb=0x7f020048;
        public static final int congxinstarth=0x7f020049;
        public static final int continue0=0x7f02004a;
        public static final int continue1=0x7f02004b;
        public static final int d90y=0x7f02004c;
        public static final int d90y2=0x7f02004d;
        public static final int dachuan=0x7f02004e;
        public static final int dachuan1=0x7f02004f;
        public static final int daodan_bob=0x7f020050;
        public static final int daoju_baoxian=0x7f020051;
        public static final int daoju_shengji=0x7f020052;
        public static final int daojusm=0x7f020053;
        public static final int daojuwenzi=0x7f020054;
        public static final int datanke=0x7f020055;
        public static final int datanke1=0x7f020056;
        public static final int datanketou=0x7f020057;
        public static final int datanketou1=0x7f020058;
        public static final int dazha_light=0x7f020059;
        public static final int dazhao2_1=0x7f02005a;
        public static final int dazhao2_2=0x7f02005b;
        public static final int dazhao2_3=0x7f02005c;
        public static final int dazhao2_4=0x7f02005d;
        public static final int dazhao3=0x7f02005e;
        public static final int dazhao3_1=0x7f02005f;
        public static final int dazhao3_2=0x7f020060;
        public static final int dazhao4=0x7f020061;
        public static final int desert_b0_0=0x7f020062;
        public static final int desert_b0_1=0x7f020063;
        public static final int desert_b0_2=0x7f020064;
        public static final int desert_b1_0=0x7f020065;
        public static final int desert_b1_1=0x7f020066;
        public static final int desert_b1_2=0x7f020067;
        public static final int desert_b2_0=0x7f020068;
        public static final int desert_b2_1=0x7f020069;
        public static final int desert_boss=0x7f02006a;
        public static final int desert_boss_hit=0x7f02006b;
        public static final int desert_boss_hit_on=0x7f02006c;
        public static final int desert_boss_left=0x7f02006d;
        public static final int desert_boss_left_hit=0x7f02006e;
        public static final int desert_boss_left_hit_on=0x7f02006f;
        public static final int desert_boss_left_on=0x7f020070;
        public static final int desert_boss_on=0x7f020071;
        public static final int desert_boss_right=0x7f020072;
        public static final int desert_boss_right_deputy=0x7f020073;
        public static final int desert_boss_right_hit=0x7f020074;
        public static final int desert_boss_right_hit_on=0x7f020075;
        public static final int desert_boss_right_on=0x7f020076;
        public static final int desert_laser=0x7f020077;
        public static final int df1=0x7f020078;
        public static final int df2=0x7f020079;
        public static final int df3=0x7f02007a;
        public static final int df4=0x7f02007b;
        public static final int di=0x7f02007c;
        public static final int diaobao=0x7f02007d;
        public static final int diaobao1=0x7f02007e;
        public static final int dibaopao=0x7f02007f;
        public static final int dibaopao1=0x7f020080;
        public static final int dibaozuo=0x7f020081;
        public static final int dibaozuo1=0x7f020082;
        public static final int dz1_1=0x7f020083;
        public static final int dz1_2=0x7f020084;
        public static final int dz1_3=0x7f020085;
        public static final int dz1_4=0x7f020086;
        public static final int e0=0x7f020087;
        public static final int e01=0x7f020088;
        public static final int e1=0x7f020089;
        public static final int e11=0x7f02008a;
        public static final int e2=0x7f02008b;
        public static final int e21=0x7f02008c;
        public static final int eb1=0x7f02008d;
        public static final int eb10=0x7f02008e;
        public static final int eb11=0x7f02008f;
        public static final int eb12=0x7f020090;
        public static final int eb13=0x7f020091;
        public static final int eb14=0x7f020092;
        public static final int eb15=0x7f020093;
        public static final int eb16=0x7f020094;
        public static final int eb17=0x7f020095;
        public static final int eb2=0x7f020096;
        public static final int eb3=0x7f020097;
        public static final int eb4=0x7f020098;
        public static final int eb5=0x7f020099;
        public static final int eb6=0x7f02009a;
        public static final int eb7=0x7f02009b;
        public static final int eb8=0x7f02009c;
        public static final int eb9=0x7f02009d;
        public static final int ef1=0x7f02009e;
        public static final int ef2=0x7f02009f;
        public static final int ef5=0x7f0200a0;
        public static final int ef6=0x7f0200a1;
        public static final int ef7=0x7f0200a2;
        public static final int ef8=0x7f0200a3;
        public static final int eg1=0x7f0200a4;
        public static final int eg2=0x7f0200a5;
        public static final int eg3=0x7f0200a6;
        public static final int exit0=0x7f0200a7;
        public static final int exit1=0x7f0200a8;
        public static final int f1=0x7f0200a9;
        public static final int f2=0x7f0200aa;
        public static final int f3=0x7f0200ab;
        public static final int f35y=0x7f0200ac;
        public static final int f35y2=0x7f0200ad;
        public static final int f4=0x7f0200ae;
        public static final int fangkuai=0x7f0200af;
        public static final int fanhui=0x7f0200b0;
        public static final int fanhuitsm=0x7f0200b1;
        public static final int fanhuizb=0x7f0200b2;
        public static final int fanhuizh=0x7f0200b3;
        public static final int feidan=0x7f0200b4;
        public static final int fire_blue1=0x7f0200b5;
        public static final int fire_blue2=0x7f0200b6;
        public static final int fire_green1=0x7f0200b7;
        public static final int fire_green2=0x7f0200b8;
        public static final int fire_zi1=0x7f0200b9;
        public static final int fire_zi2=0x7f0200ba;
        public static final int fly0=0x7f0200bb;
        public static final int fly0yy=0x7f0200bc;
        public static final int fly1=0x7f0200bd;
        public static final int fly1yy=0x7f0200be;
        public static final int fly2=0x7f0200bf;
        public static final int fly2yy=0x7f0200c0;
        public static final int fly3=0x7f0200c1;
        public static final int fly3yy=0x7f0200c2;
        public static final int flychange0=0x7f0200c3;
        public static final int flychange1=0x7f0200c4;
        public static final int flychange2=0x7f0200c5;
        public static final int flychange3=0x7f0200c6;
        public static final int fort_boss=0x7f0200c7;
        public static final int fort_boss_hit=0x7f0200c8;
        public static final int fort_boss_hit_on=0x7f0200c9;
        public static final int fort_boss_on=0x7f0200ca;
        public static final int fourfeiji=0x7f0200cb;
        public static final int fourfeiji1=0x7f0200cc;
        public static final int fourfeijiy=0x7f0200cd;
        public static final int fourfeixing=0x7f0200ce;
        public static final int fourfeixing0=0x7f0200cf;
        public static final int fourfeixing1=0x7f0200d0;
        public static final int fourfeixingy=0x7f0200d1;
        public static final int fourtankeda=0x7f0200d2;
        public static final int fourtankeda1=0x7f0200d3;
        public static final int fourtankedatou=0x7f0200d4;
        public static final int fourtankedatou1=0x7f0200d5;
        public static final int fourtankexiao=0x7f0200d6;
        public static final int fourtankexiao1=0x7f0200d7;
        public static final int fourtankexiaotou=0x7f0200d8;
        public static final int fourtankexiaotou1=0x7f0200d9;
        public static final int green=0x7f0200da;
        public static final int greencar=0x7f0200db;
        public static final int greencar1=0x7f0200dc;
        public static final int guangxian=0x7f0200dd;
        public static final int haidaojinghun=0x7f0200de;
        public static final int huangfeiji=0x7f0200df;
        public static final int huangfeiji1=0x7f0200e0;
        public static final int huangfeijiy=0x7f0200e1;
        public static final int huanying=0x7f0200e2;
        public static final int hucaidan=0x7f0200e3;
        public static final int hucaijib=0x7f0200e4;
        public static final int hucaijih=0x7f0200e5;
        public static final int huohua=0x7f0200e6;
        public static final int huomiao=0x7f0200e7;
        public static final int icon=0x7f0200e8;
        public static final int jiguang_jizhong1=0x7f0200e9;
        public static final int jiguang_jizhong2=0x7f0200ea;
        public static final int jiguang_jizhong3=0x7f0200eb;
        public static final int jiguang_jizhong4=0x7f0200ec;
        public static final int jiguangpao=0x7f0200ed;
        public static final int jiguanpao=0x7f0200ee;
        public static final int juntuanyaosai=0x7f0200ef;
        public static final int kaishiyouxi=0x7f0200f0;
        public static final int kuang=0x7f0200f1;
        public static final int landiaobao=0x7f0200f2;
        public static final int landiaobao1=0x7f0200f3;
        public static final int lehe=0x7f0200f4;
        public static final int leishen=0x7f0200f5;
        public static final int line1=0x7f0200f6;
        public static final int line10=0x7f0200f7;
        public static final int line11=0x7f0200f8;
        public static final int line12=0x7f0200f9;
        public static final int line13=0x7f0200fa;
        public static final int line14=0x7f0200fb;
        public static final int line2=0x7f0200fc;
        public static final int line3=0x7f0200fd;
        public static final int line4=0x7f0200fe;
        public static final int line5=0x7f0200ff;
        public static final int line6=0x7f020100;
        public static final int line7=0x7f020101;
        public static final int line8=0x7f020102;
        public static final int line9=0x7f020103;
        public static final int loding1=0x7f020104;
        public static final int loding2=0x7f020105;
        public static final int loding_xing=0x7f020106;
        public static final int logo=0x7f020107;
        public static final int logo0=0x7f020108;
        public static final int logo1=0x7f020109;
        public static final int logo2=0x7f02010a;
        public static final int logo3=0x7f02010b;
        public static final int logo_light=0x7f02010c;
        public static final int lstar=0x7f02010d;
        public static final int lu=0x7f02010e;
        public static final int m1_1=0x7f02010f;
        public static final int m1_10=0x7f020110;
        public static final int m1_11=0x7f020111;
        public static final int m1_12=0x7f020112;
        public static final int m1_13=0x7f020113;
        public static final int m1_14=0x7f020114;
        public static final int m1_15=0x7f020115;
        public static final int m1_16=0x7f020116;
        public static final int m1_17=0x7f020117;
        public static final int m1_18=0x7f020118;
        public static final int m1_2=0x7f020119;
        public static final int m1_3=0x7f02011a;
        public static final int m1_4=0x7f02011b;
        public static final int m1_5=0x7f02011c;
        public static final int m1_6=0x7f02011d;
        public static final int m1_7=0x7f02011e;
        public static final int m1_8=0x7f02011f;
        public static final int m1_9=0x7f020120;
        public static final int m1yes=0x7f020121;
        public static final int m2no=0x7f020122;
        public static final int m3no=0x7f020123;
        public static final int m4_1=0x7f020124;
        public static final int m4_10=0x7f020125;
        public static final int m4_11=0x7f020126;
        public static final int m4_12=0x7f020127;
        public static final int m4_13=0x7f020128;
        public static final int m4_14=0x7f020129;
        public static final int m4_15=0x7f02012a;
        public static final int m4_16=0x7f02012b;
        public static final int m4_17=0x7f02012c;
        public static final int m4_18=0x7f02012d;
        public static final int m4_19=0x7f02012e;
        public static final int m4_2=0x7f02012f;
        public static final int m4_20=0x7f020130;
        public static final int m4_21=0x7f020131;
        public static final int m4_22=0x7f020132;
        public static final int m4_23=0x7f020133;
        public static final int m4_24=0x7f020134;
        public static final int m4_3=0x7f020135;
        public static final int m4_4=0x7f020136;
        public static final int m4_5=0x7f020137;
        public static final int m4_6=0x7f020138;
        public static final int m4_7=0x7f020139;
        public static final int m4_8=0x7f02013a;
        public static final int m4_9=0x7f02013b;
        public static final int m4no=0x7f02013c;
        public static final int maoyan=0x7f02013d;
        public static final int map2_0=0x7f02013e;
        public static final int map2_1=0x7f02013f;
        public static final int map2_10=0x7f020140;
        public static final int map2_2=0x7f020141;
        public static final int map2_3=0x7f020142;
        public static final int map2_4=0x7f020143;
        public static final int map2_5=0x7f020144;
        public static final int map2_6=0x7f020145;
        public static final int map2_7=0x7f020146;
        public static final int map2_8=0x7f020147;
        public static final int map2_9=0x7f020148;
        public static final int menubj=0x7f020149;
        public static final int mid_bob=0x7f02014a;
        public static final int min_bob=0x7f02014b;
        public static final int mmmm=0x7f02014c;
        public static final int new0=0x7f02014d;
        public static final int new1=0x7f02014e;
        public static final int no=0x7f02014f;
        public static final int ocean_0=0x7f020150;
        public static final int ocean_1=0x7f020151;
        public static final int ocean_10=0x7f020152;
        public static final int ocean_11=0x7f020153;
        public static final int ocean_12=0x7f020154;
        public static final int ocean_2=0x7f020155;
        public static final int ocean_3=0x7f020156;
        public static final int ocean_4=0x7f020157;
        public static final int ocean_5=0x7f020158;
        public static final int ocean_6=0x7f020159;
        public static final int ocean_7=0x7f02015a;
        public static final int ocean_8=0x7f02015b;
        public static final int ocean_9=0x7f02015c;
        public static final int ocean_b0=0x7f02015d;
        public static final int ocean_boss1_2=0x7f02015e;
        public static final int ocean_boss1_3=0x7f02015f;
        public static final int ocean_boss1_4=0x7f020160;
        public static final int ocean_boss2_2=0x7f020161;
        public static final int ocean_boss2_3=0x7f020162;
        public static final int ocean_boss2_4=0x7f020163;
        public static final int ocean_boss3_2=0x7f020164;
        public static final int ocean_boss3_3=0x7f020165;
        public static final int ocean_boss3_4=0x7f020166;
        public static final int ocean_boss5_2=0x7f020167;
        public static final int ocean_boss5_3=0x7f020168;
        public static final int ocean_boss5_4=0x7f020169;
        public static final int ocean_boss5_5=0x7f02016a;
        public static final int ocean_boss5_6=0x7f02016b;
        public static final int off=0x7f02016c;
        public static final int on=0x7f02016d;
        public static final int over=0x7f02016e;
        public static final int plane=0x7f02016f;
        public static final int plane_success=0x7f020170;
        public static final int player1=0x7f020171;
        public static final int player2=0x7f020172;
        public static final int player3=0x7f020173;
        public static final int player4=0x7f020174;
        public static final int player5=0x7f020175;
        public static final int player6=0x7f020176;
        public static final int player7=0x7f020177;
        public static final int player8=0x7f020178;
        public static final int player_bob=0x7f020179;
        public static final int puse=0x7f02017a;
        public static final int rail1=0x7f02017b;
        public static final int rail2=0x7f02017c;
        public static final int rail3=0x7f02017d;
        public static final int rail4=0x7f02017e;
        public static final int readl1=0x7f02017f;
        public static final int readl2=0x7f020180;
        public static final int red=0x7f020181;
        public static final int red1=0x7f020182;
        public static final int red2=0x7f020183;
        public static final int red3=0x7f020184;
        public static final int red4=0x7f020185;
        public static final int set0=0x7f020186;
        public static final int set1=0x7f020187;
        public static final int shamozhiying=0x7f020188;
        public static final int shang=0x7f020189;
        public static final int shuzi0=0x7f02018a;
        public static final int shuzi1=0x7f02018b;
        public static final int shuzi2=0x7f02018c;
        public static final int shuzi3=0x7f02018d;
        public static final int shuzi4=0x7f02018e;
        public static final int shuzi5=0x7f02018f;
        public static final int shuzi6=0x7f020190;
        public static final int shuzi7=0x7f020191;
        public static final int shuzi8=0x7f020192;
        public static final int shuzi9=0x7f020193;
        public static final int success_bstar=0x7f020194;
        public static final int success_lstar=0x7f020195;
        public static final int success_power=0x7f020196;
        public static final int sure=0x7f020197;
        public static final int t77_1=0x7f020198;
        public static final int t77_2=0x7f020199;
        public static final int t77y=0x7f02019a;
        public static final int t77y2=0x7f02019b;
        public static final int tank_success=0x7f02019c;
        public static final int tankea3shen=0x7f02019d;
        public static final int tankea3shen1=0x7f02019e;
        public static final int tankea3tou=0x7f02019f;
        public static final int tankea3tou1=0x7f0201a0;
        public static final int tankeb2shen=0x7f0201a1;
        public static final int tankeb2shen1=0x7f0201a2;
        public static final int tankeb2tou=0x7f0201a3;
        public static final int tankeb2tou1=0x7f0201a4;
        public static final int thicket_b0_0=0x7f0201a5;
        public static final int thicket_b0_1=0x7f0201a6;
        public static final int thicket_b0_2=0x7f0201a7;
        public static final int thicket_b1=0x7f0201a8;
        public static final int thicket_b2=0x7f0201a9;
        public static final int thicket_boss=0x7f0201aa;
        public static final int thicket_boss_hit=0x7f0201ab;
        public static final int thicket_boss_hit_on=0x7f0201ac;
        public static final int thicket_boss_on=0x7f0201ad;
        public static final int tiao=0x7f0201ae;
        public static final int tubiao0=0x7f0201af;
        public static final int tubiao1=0x7f0201b0;
        public static final int tubiao2=0x7f0201b1;
        public static final int tubiao3=0x7f0201b2;
        public static final int tubiaodaoju=0x7f0201b3;
        public static final int tubiaoip=0x7f0201b4;
        public static final int tubiaox=0x7f0201b5;
        public static final int u23p=0x7f0201b6;
        public static final int u23paodan=0x7f0201b7;
        public static final int u23y=0x7f0201b8;
        public static final int u23y2=0x7f0201b9;
        public static final int weili=0x7f0201ba;
        public static final int weilibg=0x7f0201bb;
        public static final int wuqi=0x7f0201bc;
        public static final int xhy1=0x7f0201bd;
        public static final int xhy2=0x7f0201be;
        public static final int xhy3=0x7f0201bf;
        public static final int xhy4=0x7f0201c0;
        public static final int xhy5=0x7f0201c1;
        public static final int xhy6=0x7f0201c2;
        public static final int xiaochuan=0x7f0201c3;
        public static final int xiaochuan1=0x7f0201c4;
        public static final int xiaotanke=0x7f0201c5;
        public static final int xiaotanke1=0x7f0201c6;
        public static final int xiaotanketou=0x7f0201c7;
        public static final int xiaotanketou1=0x7f0201c8;
        public static final int xing=0x7f0201c9;
        public static final int xuanzhong=0x7f0201ca;
        public static final int xunzhang=0x7f0201cb;
        public static final int xzdtdi=0x7f0201cc;
        public static final int y1=0x7f0201cd;
        public static final int y2=0x7f0201ce;
        public static final int y3=0x7f0201cf;
        public static final int yehuo=0x7f0201d0;
        public static final int yes=0x7f0201d1;
        public static final int yinghd=0x7f0201d2;
        public static final int yinghx=0x7f0201d3;
        public static final int yingl=0x7f0201d4;
        public static final int yinxiaob=0x7f0201d5;
        public static final int yinxiaoh=0x7f0201d6;
        public static final int yinyueb=0x7f0201d7;
        public static final int yinyueh=0x7f0201d8;
        public static final int yueyezhanchepao=0x7f0201d9;
        public static final int yueyezhanchepao1=0x7f0201da;
        public static final int yun1=0x7f0201db;
        public static final int yun2=0x7f0201dc;
        public static final int z1help=0x7f0201dd;
        public static final int z2help=0x7f0201de;
        public static final int z3help=0x7f0201df;
        public static final int z4help=0x7f0201e0;
        public static final int zhanying=0x7f0201e1;
        public static final int zhongchuan=0x7f0201e2;
        public static final int zhongchuan1=0x7f0201e3;
        public static final int zhongli=0x7f0201e4;
        public static final int zhongli2=0x7f0201e5;
        public static final int zhuidaodan=0x7f0201e6;
        public static final int zhuizongpao=0x7f0201e7;
    }
    public static final class id {
        public static final int adview=0x7f060000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int add_dao_ju=0x7f040000;
        public static final int add_dao_ju2=0x7f040001;
        public static final int b_4q=0x7f040002;
        public static final int big_bob=0x7f040003;
        public static final int bigstar=0x7f040004;
        public static final int bossjg=0x7f040005;
        public static final int bossl=0x7f040006;
        public static final int daodan_bob=0x7f040007;
        public static final int daoju_baoxian=0x7f040008;
        public static final int daoju_shengji=0x7f040009;
        public static final int daxingsiwang=0x7f04000a;
        public static final int dazha_light=0x7f04000b;
        public static final int dazhao1=0x7f04000c;
        public static final int dazhao1_a=0x7f04000d;
        public static final int dazhao2=0x7f04000e;
        public static final int dazhao2_a=0x7f04000f;
        public static final int dazhao3=0x7f040010;
        public static final int dazhao4=0x7f040011;
        public static final int hit_pro=0x7f040012;
        public static final int huohua=0x7f040013;
        public static final int huomiao=0x7f040014;
        public static final int jiguang=0x7f040015;
        public static final int jiguang_jizhong=0x7f040016;
        public static final int limstar=0x7f040017;
        public static final int logo_light=0x7f040018;
        public static final int maoyan=0x7f040019;
        public static final int map1=0x7f04001a;
        public static final int map2=0x7f04001b;
        public static final int map3=0x7f04001c;
        public static final int map4=0x7f04001d;
        public static final int mid_bob=0x7f04001e;
        public static final int min_bob=0x7f04001f;
        public static final int player_bob=0x7f040020;
        public static final int rouruanbaozha=0x7f040021;
        public static final int u23p=0x7f040022;
        public static final int x9bx1=0x7f040023;
        public static final int x9gdbz=0x7f040024;
        public static final int x9gdbz2=0x7f040025;
        public static final int x9gdbz4=0x7f040026;
        public static final int x9gdbz5=0x7f040027;
        public static final int xiaohuohua=0x7f040028;
        public static final int yanwu=0x7f040029;
        public static final int yx01=0x7f04002a;
        public static final int yx02=0x7f04002b;
        public static final int yx03=0x7f04002c;
        public static final int yx04=0x7f04002d;
        public static final int yx05=0x7f04002e;
        public static final int yx06=0x7f04002f;
        public static final int yx07=0x7f040030;
        public static final int yx08=0x7f040031;
        public static final int yx09=0x7f040032;
        public static final int yx10=0x7f040033;
        public static final int yx11=0x7f040034;
        public static final int yx12=0x7f040035;
        public static final int yx13=0x7f040036;
        public static final int yx14=0x7f040037;
        public static final int yx15=0x7f040038;
        public static final int yx16=0x7f040039;
        public static final int yx17=0x7f04003a;
        public static final int yx18=0x7f04003b;
        public static final int yy01=0x7f04003c;
        public static final int yy02=0x7f04003d;
        public static final int yy03=0x7f04003e;
        public static final int yy04=0x7f04003f;
        public static final int yy05=0x7f040040;
        public static final int yy06=0x7f040041;
        public static final int zhakai10010013011026019011595=0x7f040042;
        public static final int zhakai5995=0x7f040043;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
    public static final class styleable {
        /** Attributes that can be used with a {@link #com_wooboo_adlib_android_WoobooAdView com.caltara:com_wooboo_adlib_android_WoobooAdView}.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_wooboo_adlib_android_WoobooAdView_backgroundColor com.caltara:backgroundColor}</code></td><td> user defined background color</td></tr>
           <tr><td><code>{@link #com_wooboo_adlib_android_WoobooAdView_refreshInterval com.caltara:refreshInterval}</code></td><td> user defined refresh interval</td></tr>
           <tr><td><code>{@link #com_wooboo_adlib_android_WoobooAdView_testing com.caltara:testing}</code></td><td> user defined testing flag</td></tr>
           <tr><td><code>{@link #com_wooboo_adlib_android_WoobooAdView_textColor com.caltara:textColor}</code></td><td> user defined default text color</td></tr>
           </table>
           @see #com_wooboo_adlib_android_WoobooAdView_backgroundColor
           @see #com_wooboo_adlib_android_WoobooAdView_refreshInterval
           @see #com_wooboo_adlib_android_WoobooAdView_testing
           @see #com_wooboo_adlib_android_WoobooAdView_textColor
         */
        public static final int[] com_wooboo_adlib_android_WoobooAdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
        };
        /**
          <p>This symbol is the offset where the {@link com.caltara.R.attr#backgroundColor}
          attribute's value can be found in the {@link #com_wooboo_adlib_android_WoobooAdView} array.
          <p>user defined background color
          @attr description
        */
        public static final int com_wooboo_adlib_android_WoobooAdView_backgroundColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.caltara.R.attr#refreshInterval}
          attribute's value can be found in the {@link #com_wooboo_adlib_android_WoobooAdView} array.
          <p>user defined refresh interval
          @attr description
        */
        public static final int com_wooboo_adlib_android_WoobooAdView_refreshInterval = 3;
        /**
          <p>This symbol is the offset where the {@link com.caltara.R.attr#testing}
          attribute's value can be found in the {@link #com_wooboo_adlib_android_WoobooAdView} array.
          <p>user defined testing flag
          @attr description
        */
        public static final int com_wooboo_adlib_android_WoobooAdView_testing = 2;
        /**
          <p>This symbol is the offset where the {@link com.caltara.R.attr#textColor}
          attribute's value can be found in the {@link #com_wooboo_adlib_android_WoobooAdView} array.
          <p>user defined default text color
          @attr description
        */
        public static final int com_wooboo_adlib_android_WoobooAdView_textColor = 1;
    };
}
