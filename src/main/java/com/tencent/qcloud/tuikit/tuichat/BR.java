/*
 * Gives each data binding variable name a fixed int id, rising by one with no gaps from 0 to 162.
 * Names up to zone are ordered by ASCII code, so uppercase sorts before underscore and underscore
 * before lowercase. The ids from 139 on hold names only some modules use, and they follow the same
 * order up to vm.
 */
package com.tencent.qcloud.tuikit.tuichat;

/**
 * Binding variable ids, the same in every BR class of the app: ids 0 to 138 as in the other BR
 * classes, then the names that only some modules use, from 139 on.
 */
public class BR {
    /**
     * The only id with a leading underscore. It takes 0 and sits ahead of all other names.
     */
    public static final int _all = 0;
    /**
     * Uppercase letters sort before lowercase, so this name comes before "account" and takes id 1.
     */
    public static final int HistoryGroupChat = 1;
    /**
     * Counting goes on from HistoryGroupChat's 1. Inserting a name in the middle would shift every
     * id after it.
     */
    public static final int account = 2;
    public static final int accountLogin = 3;
    public static final int aliVideo = 4;
    public static final int allDis = 5;
    public static final int apply = 6;
    public static final int audio = 7;
    public static final int bookList = 8;
    public static final int buysuccessed = 9;
    public static final int camp = 10;
    public static final int chapter = 11;
    public static final int choiceIdentity = 12;
    public static final int choosemember = 13;
    public static final int classJoin = 14;
    /**
     * 'M' sorts before 'N', so classManager comes ahead of classNotice.
     */
    public static final int classManager = 15;
    public static final int classNotice = 16;
    /**
     * Underscore sorts after uppercase but before lowercase. That puts class_... before
     * classhomework... here, and create_... between createTodayHwFrg and createhw further down.
     */
    public static final int class_heart_comment_model = 17;
    public static final int classhomeworklistmodel = 18;
    public static final int classroom = 19;
    public static final int comment = 20;
    public static final int commodityDetail = 21;
    public static final int company = 22;
    public static final int companyZone = 23;
    public static final int convert = 24;
    public static final int course = 25;
    public static final int courseBuy = 26;
    public static final int courseDesc = 27;
    public static final int courseExperience = 28;
    public static final int courseList = 29;
    public static final int createHistoryNoticeAct = 30;
    /**
     * A name sorts before any longer name that starts with it, so createHwFrg takes 31 and
     * createHwFrga7 takes 32.
     */
    public static final int createHwFrg = 31;
    public static final int createHwFrga7 = 32;
    public static final int createPreviousHwFrg = 33;
    public static final int createTodayHwFrg = 34;
    /**
     * Follows createTodayHwFrg because 'T' sorts before '_'.
     */
    public static final int create_homework = 35;
    /**
     * For the same reason, create_homework comes before create_homework_family.
     */
    public static final int create_homework_family = 36;
    public static final int create_homework_h5 = 37;
    public static final int create_homework_k3 = 38;
    public static final int create_homework_yj = 39;
    /**
     * Follows all create_homework_* names because '_' sorts before 'h'.
     */
    public static final int createhw = 40;
    public static final int createhwlist = 41;
    public static final int deleteID = 42;
    public static final int detail = 43;
    public static final int disDetail = 44;
    public static final int discuss = 45;
    public static final int download = 46;
    public static final int downloading = 47;
    public static final int experience = 48;
    public static final int followAndFans = 49;
    public static final int forget = 50;
    public static final int gold = 51;
    public static final int goldList = 52;
    public static final int groupInfo = 53;
    public static final int groupName = 54;
    public static final int groupmanager = 55;
    public static final int grow = 56;
    public static final int growHome = 57;
    public static final int headlines = 58;
    /**
     * Underscore is compared like any other character, so heart_sentiment_act lands between
     * headlines and hint.
     */
    public static final int heart_sentiment_act = 59;
    public static final int hint = 60;
    public static final int home = 61;
    public static final int homeworklistmodel = 62;
    public static final int hotZone = 63;
    public static final int hwrepliedlist = 64;
    /**
     * 'P' sorts before 'f', so inPutMedia comes ahead of info.
     */
    public static final int inPutMedia = 65;
    public static final int info = 66;
    public static final int interaction = 67;
    public static final int isEnableLike = 68;
    public static final int isOutPut = 69;
    public static final int isShowLoading = 70;
    public static final int isShowRefresh = 71;
    public static final int join = 72;
    public static final int joinClass = 73;
    public static final int joinMeeting = 74;
    public static final int learn = 75;
    public static final int learnNum = 76;
    public static final int learnRecord = 77;
    public static final int listPlayer = 78;
    public static final int loginAct = 79;
    public static final int loginFrg = 80;
    public static final int makeUpHwFrg = 81;
    public static final int manager = 82;
    public static final int meeting = 83;
    public static final int member = 84;
    public static final int memberinfo = 85;
    public static final int memberlist = 86;
    public static final int message = 87;
    /**
     * 'C' sorts before 'L', so messageCenterVm sits between message and messageList.
     */
    public static final int messageCenterVm = 88;
    public static final int messageList = 89;
    public static final int miniVideo = 90;
    public static final int model = 91;
    public static final int myRead = 92;
    /**
     * 'R' sorts before 'h', so myRead takes 92 and myhw takes 93.
     */
    public static final int myhw = 93;
    public static final int mytemplatehw = 94;
    public static final int nameAndDesc = 95;
    public static final int offline = 96;
    public static final int output = 97;
    public static final int paymentProcess = 98;
    public static final int personalHomepageViewModel = 99;
    public static final int personalIntroduceViewModel = 100;
    public static final int popBuy = 101;
    public static final int popDetail = 102;
    public static final int puklist = 103;
    public static final int questionlist = 104;
    public static final int read = 105;
    public static final int recommend = 106;
    public static final int recommendhwlist = 107;
    public static final int releaseMeeting = 108;
    public static final int reservation = 109;
    public static final int resetMethod = 110;
    public static final int safe = 111;
    public static final int score = 112;
    public static final int search = 113;
    public static final int server = 114;
    public static final int setAccount = 115;
    public static final int showView = 116;
    public static final int theme = 117;
    public static final int titleBar = 118;
    public static final int topic = 119;
    public static final int updatehope = 120;
    /**
     * '_' sorts before 'r', so use_puk comes ahead of userContent.
     */
    public static final int use_puk = 121;
    public static final int userContent = 122;
    public static final int userInfo = 123;
    public static final int usercenter = 124;
    public static final int verifyUser = 125;
    public static final int video = 126;
    public static final int vip = 127;
    public static final int vipCourse = 128;
    /**
     * virBgSetting comes before visibility because 'r' sorts before 's'.
     */
    public static final int virBgSetting = 129;
    public static final int visibility = 130;
    public static final int wareList = 131;
    public static final int webview = 132;
    public static final int webviewfrg = 133;
    public static final int weekly = 134;
    public static final int weeklyDetail = 135;
    public static final int widget = 136;
    public static final int window = 137;
    /**
     * Last of the ids shared with the other BR classes. Each name holds its own number, so no other name reuses 138.
     */
    public static final int zone = 138;
    /**
     * Starts the module-only ids at 139. As at the top of the shared list, an uppercase name comes
     * first.
     */
    public static final int RHomeWork = 139;
    public static final int activity_content_input = 140;
    public static final int buySuccess = 141;
    public static final int classinfo = 142;
    /**
     * Java names are case-sensitive, so classmanager is a separate id from classManager at 15.
     */
    public static final int classmanager = 143;
    public static final int enterAudio = 144;
    public static final int enterpriseClassJoin = 145;
    public static final int enterpriseHome = 146;
    public static final int enterpriseHw = 147;
    /**
     * '_' sorts after 'H', so enterprise_class_manager follows enterpriseHw.
     */
    public static final int enterprise_class_manager = 148;
    public static final int enterprise_region = 149;
    public static final int enterprise_region_reply = 150;
    /**
     * frgCenter, frgHome and frgLearn come before the frg_ names for the same reason.
     */
    public static final int frgCenter = 151;
    public static final int frgHome = 152;
    public static final int frgLearn = 153;
    public static final int frg_learning_data = 154;
    public static final int frg_learning_experience = 155;
    public static final int frg_myhw = 156;
    /**
     * update_password is a prefix of the next two names, so it takes the lower id.
     */
    public static final int update_password = 157;
    public static final int update_password_bycode = 158;
    public static final int update_password_byoldps = 159;
    /**
     * 'i' sorts before 'm', so viewModel takes 160 and vm takes 161.
     */
    public static final int viewModel = 160;
    public static final int vm = 161;
    /**
     * Takes 162 after vm rather than its alphabetical place, so the ids from 139 on do not all
     * follow name order.
     */
    public static final int goodstheme = 162;
}
