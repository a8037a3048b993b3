package com.syremex.audiobase;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * This class extends the androidx data binding DataBinderMapper. The LAYOUT_ constants are private
 * compile-time ints, so no code outside this class can depend on their numeric values. They can be
 * renumbered as long as every use inside the class changes in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, never 0. SparseIntArray.get returns 0 for an absent key, so if these
   * values are stored in the lookup and read back, 0 must stay free to mean "no entry". A constant
   * with the value 0 would be indistinguishable from a miss.
   */
  private static final int LAYOUT_AUDIOMOUDLEACTCHOICEPHONEEND = 1;

  /**
   * Constants are listed in alphabetical order of their names and numbered consecutively in that
   * order, so each value is one more than the previous one. Adding a name in the middle means
   * either renumbering every later constant or appending it with the next free value, 219. Either
   * way, every value must stay unique, because two constants with the same number would select the
   * same entry.
   */
  private static final int LAYOUT_AUDIOMOUDLEACTCHOICEPICTUREMODEL = 2;

  private static final int LAYOUT_AUDIOMOUDLEACTCONTENTPUBLISH = 3;

  private static final int LAYOUT_AUDIOMOUDLEACTDOWNLOADDETAIL = 4;

  private static final int LAYOUT_AUDIOMOUDLEACTMYDOWNLOAD = 5;

  private static final int LAYOUT_AUDIOMOUDLEACTONEWORDWITHPICTURE = 6;

  private static final int LAYOUT_AUDIOMOUDLEACTPUBLISHNOTEBASE = 7;

  private static final int LAYOUT_AUDIOMOUDLEACTSQUARENOTE = 8;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYADDWIDGET = 9;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYALIDEMO = 10;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYBUYSUCCESS = 11;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYLEARNNUM = 12;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYLEARNRECORD = 13;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYLOCALVIDEO = 14;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYLOGIN = 15;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYPAYMENTPROCESSSTATUS = 16;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYPLAYERLIST = 17;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYPREVIEWVIDEO = 18;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYSERVERS = 19;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYUPGRADE = 20;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYUSEPINKSUCCESS = 21;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYUSEPUK = 22;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYWEBVIEW = 23;

  private static final int LAYOUT_AUDIOMOUDLEACTIVITYYOUZANWEB = 24;

  private static final int LAYOUT_AUDIOMOUDLEADAPTERCHOICEEND = 25;

  private static final int LAYOUT_AUDIOMOUDLEADAPTERCHOICEENDLARGE = 26;

  private static final int LAYOUT_AUDIOMOUDLEADAPTERCHOICEIDENTITY = 27;

  private static final int LAYOUT_AUDIOMOUDLEADAPTERCHOICEPICTURE = 28;

  private static final int LAYOUT_AUDIOMOUDLEADAPTERITEMVIDEODISCUSS = 29;

  private static final int LAYOUT_AUDIOMOUDLEADAPTERLEARNNUM = 30;

  private static final int LAYOUT_AUDIOMOUDLEADAPTERVIRTUALLY = 31;

  private static final int LAYOUT_AUDIOMOUDLEADAPTERWARELIST = 32;

  private static final int LAYOUT_AUDIOMOUDLEADAPTERWARELISTNEW = 33;

  /**
   * The 03 in this name is part of the name too. Its value is 34 only because it follows
   * LAYOUT_AUDIOMOUDLEADAPTERWARELISTNEW at 33 in the list.
   */
  private static final int LAYOUT_AUDIOMOUDLEADAPTERWARELISTNEWTYPE03 = 34;

  private static final int LAYOUT_AUDIOMOUDLEAUDIOITEMVIEWBOTTOM = 35;

  private static final int LAYOUT_AUDIOMOUDLEAUDIOVIEWACT = 36;

  private static final int LAYOUT_AUDIOMOUDLEAUDIOVIEWPENDANT = 37;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGADDWIDGET = 38;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGAREA = 39;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCAMERA = 40;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCHAPTERLIST = 41;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCHOOSEAREA = 42;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCHOOSECITY = 43;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCHOOSEPHONECODE = 44;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCHOSEPAYTYPE = 45;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCLASSPSOTERSHARE = 46;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCLINGDEVICESLIST = 47;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCODEVERIFY = 48;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCOMMENTAPP = 49;

  /**
   * The trailing 02 is part of the name. This constant's value of 50 does not depend on that
   * suffix, only on its place in the list after LAYOUT_AUDIOMOUDLEDIALOGCOMMENTAPP at 49.
   */
  private static final int LAYOUT_AUDIOMOUDLEDIALOGCOMMENTAPP02 = 50;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCOMMITHW = 51;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCOPYPUK = 52;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCOURSE = 53;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCUSTOMAUDIOBASE = 54;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCUSTOMAUDIOBASENEW = 55;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCUSTOMBOTTOM = 56;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGDELETE = 57;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGDELETEGROUPHINT = 58;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGDELETEMEMBER = 59;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGDELETEUSER = 60;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGDISCUSSITEM = 61;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGDYNAMICSCOPE = 62;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGFRIENDPAY = 63;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGGIFTS = 64;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGGROUPTYPE = 65;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGIMAICHATROOMLIST = 66;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGIMAGEHINT = 67;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGINDUSTRIES = 68;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGINVITEJOINCLASSAUDIO = 69;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGINVITEJOINCLASSAUDIONEW = 70;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGINVITERECOMMEND = 71;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGJOINCLASS = 72;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGJOINCLASSHINT = 73;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGLISTVIEW = 74;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGLIVEUSERVISIBLY = 75;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGMAGIC = 76;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGMAKEBILL = 77;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGMUTIVIEWSHARELAYOUTAUDIO = 78;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGNOTEHANDLE = 79;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGPHONE = 80;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGPHONECOMMIT = 81;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGPLAYEND = 82;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGPUBLIC = 83;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGPUBLISHTYPE = 84;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGQUERYPAYSTATE = 85;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGSEARCHGROUP = 86;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGSHARECOURSEAUDIO = 87;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGSHARECOURSETYPE03AUDIO = 88;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGSHAREINTERACTION = 89;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGSHAREMEETING = 90;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGSHARENOTE = 91;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGSHARETOPIC = 92;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGSIMPLE = 93;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGSQUAREBOTTOM = 94;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGSWITCHCOMPANY = 95;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGTIMEWHEELVIEW = 96;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGUPDATE = 97;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGUSEPUK = 98;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGUSERAGREEMENT = 99;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGVIDEOIMINPUT = 100;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGVIDEOINTRODUCE = 101;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGVIDEOMODE = 102;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGVIDEOMOREHANDLE = 103;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGWECHATSHARE = 104;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGWRITEFORM = 105;

  private static final int LAYOUT_AUDIOMOUDLEFRAGMENTWARELIST = 106;

  private static final int LAYOUT_AUDIOMOUDLEFRGACCOUNTLOGIN = 107;

  private static final int LAYOUT_AUDIOMOUDLEFRGCHOICEIDENTITY = 108;

  private static final int LAYOUT_AUDIOMOUDLEFRGCOURSEDESC = 109;

  private static final int LAYOUT_AUDIOMOUDLEFRGCOURSELISTTYPE03 = 110;

  private static final int LAYOUT_AUDIOMOUDLEFRGDETAILVIDEO = 111;

  private static final int LAYOUT_AUDIOMOUDLEFRGDISCUSS = 112;

  private static final int LAYOUT_AUDIOMOUDLEFRGDOWNLOADED = 113;

  private static final int LAYOUT_AUDIOMOUDLEFRGDOWNLOADING = 114;

  private static final int LAYOUT_AUDIOMOUDLEFRGFORGETPASSWORD = 115;

  private static final int LAYOUT_AUDIOMOUDLEFRGGROWTHCAMP = 116;

  private static final int LAYOUT_AUDIOMOUDLEFRGLOGIN = 117;

  private static final int LAYOUT_AUDIOMOUDLEFRGTHEME = 118;

  private static final int LAYOUT_AUDIOMOUDLEFRGVIDEORESOURCE = 119;

  private static final int LAYOUT_AUDIOMOUDLEFRGWORKLIST = 120;

  private static final int LAYOUT_AUDIOMOUDLEHEADERHOMERECOMMENTFRG = 121;

  private static final int LAYOUT_AUDIOMOUDLEITEMADAPTERDISALL = 122;

  private static final int LAYOUT_AUDIOMOUDLEITEMADAPTERGIFTS = 123;

  private static final int LAYOUT_AUDIOMOUDLEITEMADAPTERREADMUSIC = 124;

  private static final int LAYOUT_AUDIOMOUDLEITEMADAPTERREADPEOPLE = 125;

  private static final int LAYOUT_AUDIOMOUDLEITEMADAPTERREDEEMCODE = 126;

  private static final int LAYOUT_AUDIOMOUDLEITEMADAPTERSERVER = 127;

  private static final int LAYOUT_AUDIOMOUDLEITEMADAPTERSWITCHCOMPANY = 128;

  private static final int LAYOUT_AUDIOMOUDLEITEMADAPTERWORKDETAIL = 129;

  private static final int LAYOUT_AUDIOMOUDLEITEMBOTTOMPLAYER = 130;

  private static final int LAYOUT_AUDIOMOUDLEITEMCHAPTERLIST = 131;

  private static final int LAYOUT_AUDIOMOUDLEITEMCHOOSEMEMBERSELECTED = 132;

  private static final int LAYOUT_AUDIOMOUDLEITEMCLINGDEVICE = 133;

  private static final int LAYOUT_AUDIOMOUDLEITEMCOMPANYHISTORY = 134;

  private static final int LAYOUT_AUDIOMOUDLEITEMCOMPANYPAGEBADGE = 135;

  private static final int LAYOUT_AUDIOMOUDLEITEMCOMPANYPAGEINFO = 136;

  private static final int LAYOUT_AUDIOMOUDLEITEMCOMPANYPAGELEARNDATA = 137;

  private static final int LAYOUT_AUDIOMOUDLEITEMCOMPANYPAGEMISSION = 138;

  private static final int LAYOUT_AUDIOMOUDLEITEMCOMPANYVIDEO = 139;

  private static final int LAYOUT_AUDIOMOUDLEITEMCONSULT = 140;

  private static final int LAYOUT_AUDIOMOUDLEITEMCOURSECOMPANY = 141;

  private static final int LAYOUT_AUDIOMOUDLEITEMDIALOGBADGE = 142;

  private static final int LAYOUT_AUDIOMOUDLEITEMDISCUSSFORUSER = 143;

  private static final int LAYOUT_AUDIOMOUDLEITEMDISCUSSREPLY = 144;

  private static final int LAYOUT_AUDIOMOUDLEITEMDOWNLOADDETAIL = 145;

  private static final int LAYOUT_AUDIOMOUDLEITEMDOWNLOADEDADAPTER = 146;

  private static final int LAYOUT_AUDIOMOUDLEITEMDOWNLOADINGLIST = 147;

  private static final int LAYOUT_AUDIOMOUDLEITEMGOLDCONSULT = 148;

  private static final int LAYOUT_AUDIOMOUDLEITEMGUIDECOURSE = 149;

  private static final int LAYOUT_AUDIOMOUDLEITEMHOMENEWLIVE = 150;

  private static final int LAYOUT_AUDIOMOUDLEITEMHOMERECOMMANDLIVE = 151;

  private static final int LAYOUT_AUDIOMOUDLEITEMHOMESTUDYCENTER = 152;

  private static final int LAYOUT_AUDIOMOUDLEITEMIMAICHATROOM = 153;

  private static final int LAYOUT_AUDIOMOUDLEITEMLAYOUTALLDIS = 154;

  private static final int LAYOUT_AUDIOMOUDLEITEMLAYOUTBUY = 155;

  private static final int LAYOUT_AUDIOMOUDLEITEMLAYOUTCOMPANYHISTORY = 156;

  private static final int LAYOUT_AUDIOMOUDLEITEMLAYOUTDOWNLOAD = 157;

  private static final int LAYOUT_AUDIOMOUDLEITEMLAYOUTHOMETODAYSTUDY = 158;

  private static final int LAYOUT_AUDIOMOUDLEITEMLIKEDISCUSSSHARE = 159;

  private static final int LAYOUT_AUDIOMOUDLEITEMLISTEMPTY = 160;

  private static final int LAYOUT_AUDIOMOUDLEITEMLIVE = 161;

  private static final int LAYOUT_AUDIOMOUDLEITEMLIVEDISCUSS = 162;

  private static final int LAYOUT_AUDIOMOUDLEITEMLIVEONLINE = 163;

  private static final int LAYOUT_AUDIOMOUDLEITEMLIVEONLINETOPPING = 164;

  private static final int LAYOUT_AUDIOMOUDLEITEMMAKEVIEWTYPEREAD = 165;

  private static final int LAYOUT_AUDIOMOUDLEITEMNEWHOMELIVE = 166;

  private static final int LAYOUT_AUDIOMOUDLEITEMPARTERROR = 167;

  private static final int LAYOUT_AUDIOMOUDLEITEMPORTRAITLIVEDISCUSS = 168;

  private static final int LAYOUT_AUDIOMOUDLEITEMPREVIEWVIDEO = 169;

  private static final int LAYOUT_AUDIOMOUDLEITEMREFUND = 170;

  private static final int LAYOUT_AUDIOMOUDLEITEMSERVICEINFO = 171;

  private static final int LAYOUT_AUDIOMOUDLEITEMSHORTVIDEODISCUSS = 172;

  private static final int LAYOUT_AUDIOMOUDLEITEMSQUARENOTE = 173;

  private static final int LAYOUT_AUDIOMOUDLEITEMSWITCHCOMPANYZONE = 174;

  private static final int LAYOUT_AUDIOMOUDLEITEMSWITCHDEFINITION = 175;

  private static final int LAYOUT_AUDIOMOUDLEITEMTRTCHOMECONTENT = 176;

  private static final int LAYOUT_AUDIOMOUDLEITEMVIDEODISCUSS = 177;

  private static final int LAYOUT_AUDIOMOUDLEITEMVIDEOIM = 178;

  private static final int LAYOUT_AUDIOMOUDLEITEMVIEWPAGERVARIABLEHEIGHT = 179;

  private static final int LAYOUT_AUDIOMOUDLEITEMVIRTUALNUMBER = 180;

  private static final int LAYOUT_AUDIOMOUDLEITEMWECHATLOGINBTN = 181;

  private static final int LAYOUT_AUDIOMOUDLEITEMWORKERSTATUS = 182;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTCHAIRMAN = 183;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTCHOOSEPHONECODE = 184;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTCOURSECALENDAR = 185;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTCOURSEWARELIST = 186;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTDIALOGBADGE = 187;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTDIALOGTITLE = 188;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTDOWNLOADLIST = 189;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTITEMMAGIC = 190;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTLISTPLAYERRECYCLERVIEWITEM = 191;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTREPLYINPUT = 192;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTSHOPCARTLIST = 193;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTWATERFALL = 194;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTWEBVIEWDIALOGFRAGMENT = 195;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTWINDOWLIST = 196;

  private static final int LAYOUT_AUDIOMOUDLEMUSICPLAYER = 197;

  private static final int LAYOUT_AUDIOMOUDLEMYNOTE = 198;

  private static final int LAYOUT_AUDIOMOUDLEMYNOTEITEM = 199;

  private static final int LAYOUT_AUDIOMOUDLEOPENNOTIFICATIONPERMISSIONAUDIO = 200;

  private static final int LAYOUT_AUDIOMOUDLEPOPMEETINGMORE = 201;

  private static final int LAYOUT_AUDIOMOUDLEPOPSQUARECACHE = 202;

  private static final int LAYOUT_AUDIOMOUDLEPOPWINDIALOGLAYOUT = 203;

  private static final int LAYOUT_AUDIOMOUDLESHARECLASSTYPE4LAYOUT = 204;

  private static final int LAYOUT_AUDIOMOUDLESHARECLASSVIEWTYPE3LAYOUT = 205;

  private static final int LAYOUT_AUDIOMOUDLESHAREMEETING = 206;

  private static final int LAYOUT_AUDIOMOUDLESHAREUSERINFO = 207;

  private static final int LAYOUT_AUDIOMOUDLETITLEBARNORMALAUDIO = 208;

  private static final int LAYOUT_AUDIOMOUDLEVIEWDISCUSS = 209;

  private static final int LAYOUT_AUDIOMOUDLEVIEWGUIDE = 210;

  private static final int LAYOUT_AUDIOMOUDLEVIEWGUIDECOURSE = 211;

  private static final int LAYOUT_AUDIOMOUDLEVIEWPICSHARE = 212;

  private static final int LAYOUT_AUDIOMOUDLEVIEWREAD = 213;

  private static final int LAYOUT_AUDIOMOUDLEVIEWREPLAY = 214;

  private static final int LAYOUT_AUDIOMOUDLEVIEWVIDEO = 215;

  private static final int LAYOUT_AUDIOMOUDLEVIEWWEBSHARE = 216;

  private static final int LAYOUT_AUDIOMOUDLEZONECOMMENTCONTENTLINKVIEW = 217;

  /**
   * This is the last and highest value, 218, which is also the count of constants. Any constant
   * added to the list should raise the capacity of INTERNAL_LAYOUT_ID_LOOKUP to the new count so
   * that both numbers still agree.
   */
  private static final int LAYOUT_AUDIOMOUDLEZONECOMMENTCONTENTVIEW = 218;

  /**
   * The initial capacity of 218 equals the number of LAYOUT_ constants, which run from 1 to 218
   * with no gaps, so one entry per constant fits without regrowth. SparseIntArray still grows on
   * put, so a number that is too small only costs a reallocation and loses no entries. The field
   * is static and final, so every instance shares one table. This declaration fills nothing, so
   * until entries are put, every get returns the default of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(218);
}
