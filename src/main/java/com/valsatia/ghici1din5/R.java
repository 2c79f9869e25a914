package com.valsatia.ghici1din5;

public final class R {
    private R() { } //NOSONAR

    public static final class array {
        private array() { } //NOSONAR
        public static final int words_to_eliminate=0x7f030000;
    }

    public static final class color {
        private color() { } //NOSONAR
        public static final int apple_green=0x7f06001d;
        public static final int apple_red=0x7f06001e;
        public static final int background=0x7f06001f;
        public static final int black=0x7f060024;
        public static final int dark_green=0x7f060042;
        public static final int gray=0x7f060071;
        public static final int honey_yellow=0x7f060074;
        public static final int honey_yellow_transp=0x7f060075;
        public static final int ic_launcher_background=0x7f060076;
        public static final int input=0x7f060077;
        public static final int keyboard=0x7f060078;
        public static final int letter_found=0x7f060079;
        public static final int letter_on_its_place=0x7f06007a;
        public static final int light_blue=0x7f06007b;
        public static final int light_gray=0x7f06007c;
        public static final int medium_champagne=0x7f0602d4;
        public static final int not_used_1=0x7f06030c;
        public static final int purple_200=0x7f060318;
        public static final int purple_500=0x7f060319;
        public static final int purple_700=0x7f06031a;
        public static final int rules=0x7f06031d;
        public static final int teal_200=0x7f060328;
        public static final int teal_700=0x7f060329;
        public static final int transparent=0x7f06032c;
        public static final int white=0x7f06032d;
        public static final int white_transparent=0x7f06032e;
    }

    public static final class dimen {
        private dimen() { } //NOSONAR
        public static final int fab_margin=0x7f070092;
        public static final int margin0dp=0x7f070224;
        public static final int margin1dp=0x7f070225;
    }

    public static final class drawable {
        private drawable() { } //NOSONAR
        public static final int linear_layout_border=0x7f0800ce;
        public static final int touch_keyboard_button_background=0x7f08011e;
        public static final int welcome_icon=0x7f08011f;
        public static final int base_keyboard_button_background = 0x7f08007a;
        public static final int base_keyboard_button_background2 = 0x7f08007b;
        public static final int bronze_star = 0x7f08007c;
        public static final int csakegyszoraikon = 0x7f080098;
        public static final int gold_star = 0x7f08009e;
        public static final int ic_launcher_background = 0x7f0800bf;
        public static final int ic_launcher_foreground = 0x7f0800c0;
        public static final int ic_notification = 0x7f0800c9;
        public static final int ic_abandon_game_24 = 0x7f0800a1;
        public static final int ic_back_24 = 0x7f0800a3;
        public static final int ic_baseline_arrow_forward_24 = 0x7f0800a4;
        public static final int ic_baseline_info_24 = 0x7f0800a5;
        public static final int ic_challenge_history_24 = 0x7f0800ac;
        public static final int ic_csillag = 0x7f0800af;
        public static final int ic_cup_24 = 0x7f0800b0;
        public static final int ic_dialog_failed_24 = 0x7f0800b1;
        public static final int ic_dialog_success_24 = 0x7f0800b2;
        public static final int ic_dialog_wait_24 = 0x7f0800b3;
        public static final int ic_dialog_warning_24 = 0x7f0800b4;
        public static final int ic_eclipse_1 = 0x7f0800b5;
        public static final int ic_eclipse_3 = 0x7f0800b7;
        public static final int ic_eclipse_4 = 0x7f0800b8;
        public static final int ic_eclipse_2 = 0x7f0800b6;
        public static final int ic_eclipse_5 = 0x7f0800b9;
        public static final int ic_eclipse_6 = 0x7f0800ba;
        public static final int ic_game_rules_24 = 0x7f0800bb;
        public static final int ic_game_statistics_24 = 0x7f0800bc;
        public static final int ic_last_seen = 0x7f0800be;
        public static final int ic_new_challenge_24 = 0x7f0800c8;
        public static final int ic_outline_star_outline_24 = 0x7f0800ca;
        public static final int ic_settings_24 = 0x7f0800cc;
        public static final int loading = 0x7f0800cf;
        public static final int progress_bar_background = 0x7f080118;
        public static final int silver_star = 0x7f080119;
        public static final int simple_star = 0x7f08011a;
    }



    public static final class id {
        private id() { } //NOSONAR
        public static final int R1C1=0x7f090007;
        public static final int R1C2=0x7f090008;
        public static final int R2C1=0x7f090009;
        public static final int R2C2=0x7f09000a;
        public static final int R3C1=0x7f09000b;
        public static final int R3C2=0x7f09000c;
        public static final int R4C1=0x7f09000d;
        public static final int R4C2=0x7f09000e;
        public static final int R5C1=0x7f09000f;
        public static final int R5C2=0x7f090010;
        public static final int R6C1=0x7f090011;
        public static final int R6C2=0x7f090012;
        public static final int R7C1=0x7f090013;
        public static final int R7C2=0x7f090014;
        public static final int R8C1=0x7f090015;
        public static final int R8C2=0x7f090016;
        public static final int TryoutFragment=0x7f09001e;
        public static final int a_keyboard_button=0x7f09001f;
        public static final int abandonIcon=0x7f090020;
        public static final int action_TryoutFragment_to_statisticsFragment=0x7f090047;
        public static final int action_buttons=0x7f09004f;
        public static final int action_correctionFragment_to_welcomeFragment=0x7f090052;
        public static final int action_fragmentCommError_to_statisticsFragment=0x7f090054;
        public static final int action_gameSelectorFragment_to_TryoutFragment=0x7f090055;
        public static final int action_gameSelectorFragment_to_initFragment=0x7f090056;
        public static final int action_gameSelectorFragment_to_rulesFragment=0x7f090057;
        public static final int action_gameSelectorFragment_to_statisticsFragment=0x7f090058;
        public static final int action_historyFragment_to_statisticsFragment=0x7f090059;
        public static final int action_initFragment_to_gameSelectorFragment=0x7f09005b;
        public static final int action_rankFragment_to_statisticsFragment=0x7f090061;
        public static final int action_settings=0x7f090062;
        public static final int action_startFragment_to_correctionFragment=0x7f090063;
        public static final int action_startFragment_to_gameInitFragment=0x7f090064;
        public static final int action_startFragment_to_welcomeFragment=0x7f090065;
        public static final int action_statisticsFragment_to_fragmentCommError=0x7f090066;
        public static final int action_statisticsFragment_to_gameSelectorFragment=0x7f090067;
        public static final int action_statisticsFragment_to_historyFragment=0x7f090068;
        public static final int action_statisticsFragment_to_rankFragment=0x7f090069;
        public static final int action_welcomeFragment_to_gameSelectorFragment=0x7f09006b;
        public static final int barChartCard=0x7f090082;
        public static final int barChartGrid=0x7f090083;
        public static final int barChartInclude=0x7f090084;
        public static final int barChartYAxis=0x7f090085;
        public static final int button=0x7f090096;
        public static final int challengeDateHeader=0x7f0900a5;
        public static final int challengeDateView=0x7f0900a6;
        public static final int challengeWordHeader=0x7f0900a7;
        public static final int challengeWordView=0x7f0900a8;
        public static final int constraintLayout=0x7f0900b6;
        public static final int correctionFragment=0x7f0900bd;
        public static final int course=0x7f0900c0;
        public static final int delete_button=0x7f0900cd;
        public static final int dialog_daily_bonus_txt=0x7f0900d6;
        public static final int dialog_daily_bonus_value=0x7f0900d7;
        public static final int dialog_daily_point_txt=0x7f0900d8;
        public static final int dialog_daily_point_value=0x7f0900d9;
        public static final int dialog_daily_total_txt=0x7f0900da;
        public static final int dialog_daily_total_value=0x7f0900db;
        public static final int dialog_main_msg=0x7f0900dc;
        public static final int dialog_next_bonus_lvl=0x7f0900dd;
        public static final int divider1=0x7f0900e5;
        public static final int divider2=0x7f0900e6;
        public static final int editText=0x7f0900f5;
        public static final int fragmentCommError=0x7f090111;
        public static final int free_place_R1C2=0x7f090113;
        public static final int free_place_R2C2=0x7f090114;
        public static final int free_place_R3C2=0x7f090115;
        public static final int free_place_R4C2=0x7f090116;
        public static final int free_place_R5C2=0x7f090117;
        public static final int free_place_R6C2=0x7f090118;
        public static final int free_place_R7C2=0x7f090119;
        public static final int free_place_R8C2=0x7f09011a;
        public static final int gameSelectorFragment=0x7f09011d;
        public static final int guessNoHeader=0x7f090126;
        public static final int guessNoView=0x7f090127;
        public static final int hint_button=0x7f09012b;
        public static final int historyCardview=0x7f09012c;
        public static final int historyFragment=0x7f09012d;
        public static final int imageView=0x7f090139;
        public static final int infos=0x7f09013e;
        public static final int initFragment=0x7f09013f;
        public static final int kb_zone=0x7f090146;
        public static final int keyboard=0x7f090147;
        public static final int linear=0x7f090150;
        public static final int linear2=0x7f090151;
        public static final int listGamesNo=0x7f090152;
        public static final int listLastSeen=0x7f090153;
        public static final int listLastSeenIcon=0x7f090154;
        public static final int listPointAvg=0x7f090156;
        public static final int listUserName=0x7f090157;
        public static final int listUserPointAvg=0x7f090158;
        public static final int listUserPosition=0x7f090159;
        public static final int listUserScore=0x7f09015a;
        public static final int loadingAnimation=0x7f09015c;
        public static final int lowerLinearLayout=0x7f09015e;
        public static final int nav_graph=0x7f09019e;
        public static final int nav_host_fragment_content_main=0x7f0901a0;
        public static final int newChallengeText=0x7f0901ab;
        public static final int owl=0x7f0901ca;
        public static final int points=0x7f0901d7;
        public static final int progressBar_R1=0x7f0901db;
        public static final int progressBar_R2=0x7f0901dc;
        public static final int progressBar_R3=0x7f0901dd;
        public static final int progressBar_R4=0x7f0901de;
        public static final int progressBar_R5=0x7f0901df;
        public static final int progressBar_R6=0x7f0901e0;
        public static final int progressBar_R7=0x7f0901e1;
        public static final int progressBar_R8=0x7f0901e2;
        public static final int progressValue_R1=0x7f0901e3;
        public static final int progressValue_R2=0x7f0901e4;
        public static final int progressValue_R3=0x7f0901e5;
        public static final int progressValue_R4=0x7f0901e6;
        public static final int progressValue_R5=0x7f0901e7;
        public static final int progressValue_R6=0x7f0901e8;
        public static final int progressValue_R7=0x7f0901e9;
        public static final int progressValue_R8=0x7f0901ea;
        public static final int progress_horizontal=0x7f0901ec;
        public static final int rankCardview=0x7f0901ee;
        public static final int rankFragment=0x7f0901ef;
        public static final int ranklistPlace=0x7f0901f0;
        public static final int ranklistWithoutHeader=0x7f0901f1;
        public static final int recyclerView=0x7f0901f4;
        public static final int recyclerViewLine=0x7f0901f5;
        public static final int row1card=0x7f0901fd;
        public static final int row1cardContent=0x7f0901fe;
        public static final int row2card=0x7f0901ff;
        public static final int row2cardContent=0x7f090200;
        public static final int row3card=0x7f090201;
        public static final int row3cardContent=0x7f090202;
        public static final int row4card=0x7f090203;
        public static final int row4cardContent=0x7f090204;
        public static final int row5card=0x7f090205;
        public static final int row5cardContent=0x7f090206;
        public static final int row6card=0x7f090207;
        public static final int row6cardContent=0x7f090208;
        public static final int row7card=0x7f090209;
        public static final int row7cardContent=0x7f09020a;
        public static final int row8card=0x7f09020b;
        public static final int row8cardContent=0x7f09020c;
        public static final int rules=0x7f09020f;
        public static final int rulesFragment=0x7f090210;
        public static final int rulesText=0x7f090211;
        public static final int send_button=0x7f090229;
        public static final int settingsButton=0x7f09022a;
        public static final int startFragment=0x7f090249;
        public static final int startNewChallenge=0x7f09024b;
        public static final int statistics=0x7f090250;
        public static final int statisticsBottomGridLayout=0x7f090251;
        public static final int statisticsCurrentStreak=0x7f090252;
        public static final int statisticsFragment=0x7f090255;
        public static final int statisticsDailyAvg = 0x7f090253;
        public static final int statisticsDailyBest = 0x7f090254;
        public static final int statisticsLastGame = 0x7f090256;
        public static final int statisticsLongestStreak = 0x7f090257;
        public static final int statisticsLostGames = 0x7f090258;
        public static final int statisticsNoGame = 0x7f090259;
        public static final int statisticsText = 0x7f09025a;
        public static final int statisticsTopGridLayout = 0x7f09025b;
        public static final int statisticsTotalPoints = 0x7f09025c;
        public static final int statisticsWonGame = 0x7f09025d;
        public static final int tableHeader=0x7f090265;
        public static final int textView=0x7f09027a;
        public static final int textView2=0x7f09027b;
        public static final int textView3=0x7f09027c;
        public static final int textView4=0x7f09027d;
        public static final int toolbar=0x7f09028d;
        public static final int toolbarUserName=0x7f09028e;
        public static final int tryout=0x7f09029d;
        public static final int tryout_zone=0x7f09029e;
        public static final int tvCorrectionMsg=0x7f09029f;
        public static final int userGamesNo=0x7f0902a5;
        public static final int userUserName=0x7f0902a6;
        public static final int userUserPointAvg=0x7f0902a7;
        public static final int userUserPosition=0x7f0902a8;
        public static final int userUserScore=0x7f0902a9;
        public static final int usersBest=0x7f0902aa;
        public static final int usersBestTitle=0x7f0902ab;
        public static final int welcome=0x7f0902b5;
        public static final int welcome2=0x7f0902b6;
        public static final int welcomeFragment=0x7f0902b7;
    }

    public static final class layout {
        private layout() { } //NOSONAR
        public static final int activity_main=0x7f0c001c;
        public static final int content_main=0x7f0c001f;
        public static final int dialog_msg=0x7f0c0030;
        public static final int fragment_barchart_progress=0x7f0c0031;
        public static final int fragment_comm_error=0x7f0c0032;
        public static final int fragment_correction=0x7f0c0033;
        public static final int fragment_history=0x7f0c0034;
        public static final int fragment_init_user=0x7f0c0035;
        public static final int fragment_rank=0x7f0c0036;
        public static final int fragment_rules=0x7f0c0037;
        public static final int fragment_selector=0x7f0c0038;
        public static final int fragment_start=0x7f0c0039;
        public static final int fragment_statistics=0x7f0c003a;
        public static final int fragment_tryout=0x7f0c003b;
        public static final int fragment_welcome=0x7f0c003c;
        public static final int history_list_line=0x7f0c003d;
        public static final int keyboard_button=0x7f0c0040;
        public static final int ranklist_list_line=0x7f0c0083;
    }

    public static final class menu {
        private menu() { } //NOSONAR
        public static final int menu_main=0x7f0e0000;
    }

    public static final class mipmap {
        private mipmap() { } //NOSONAR
        public static final int ic_launcher=0x7f0f0000;
        public static final int ic_launcher_foreground=0x7f0f0001;
        public static final int ic_launcher_round=0x7f0f0002;
    }

    public static final class navigation {
        private navigation() { } //NOSONAR
        public static final int nav_graph=0x7f100000;
    }

    public static final class string {
        private string() { } //NOSONAR
        public static final int RulesText=0x7f130000;
        public static final int StartNewChallengeText=0x7f130001;
        public static final int StatisticsText=0x7f130002;
        public static final int _1_try = 0x7f130003;
        public static final int _2_try = 0x7f130004;
        public static final int _3_try = 0x7f130005;
        public static final int _4_try = 0x7f130006;
        public static final int _5_try = 0x7f130007;
        public static final int _6_try = 0x7f130008;
        public static final int _7_try = 0x7f130009;
        public static final int _8_try = 0x7f13000a;
        public static final int abandon_flag=0x7f13000b;
        public static final int abandon_game_question=0x7f13000c;
        public static final int action_settings=0x7f130028;
        public static final int app_name=0x7f13002a;
        public static final int apply_correction_msg=0x7f13002c;
        public static final int ask_for_username_text=0x7f13002d;
        public static final int back=0x7f13002e;
        public static final int barchart_dataset_label=0x7f13002f;
        public static final int character_limit=0x7f130040;
        public static final int course_description=0x7f130055;
        public static final int course_description2=0x7f130056;
        public static final int course_description3=0x7f130057;
        public static final int course_title=0x7f130058;
        public static final int cup=0x7f130059;
        public static final int current_streak=0x7f13005a;
        public static final int default_web_client_id=0x7f13005b;
        public static final int delete_button_text=0x7f13005c;
        public static final int dialog_No=0x7f13005e;
        public static final int dialog_Yes=0x7f13005f;
        public static final int dialog_back=0x7f130060;
        public static final int dialog_close=0x7f130061;
        public static final int dialog_title_patience=0x7f130062;
        public static final int dialog_wait_next_challenge_message=0x7f130063;
        public static final int empty_list=0x7f130064;
        public static final int error_dialog_text_less=0x7f130066;
        public static final int error_dialog_text_not_found=0x7f130067;
        public static final int error_dialog_title=0x7f130068;
        public static final int failed_dialog_text=0x7f13006d;
        public static final int failed_dialog_title=0x7f13006e;
        public static final int failed_game_point_text=0x7f13006f;
        public static final int finish_input=0x7f130073;
        public static final int finished_correction_msg=0x7f130074;
        public static final int gcm_defaultSenderId=0x7f130075;
        public static final int goodgame=0x7f130076;
        public static final int google_api_key=0x7f130077;
        public static final int google_app_id=0x7f130078;
        public static final int google_crash_reporting_api_key=0x7f130079;
        public static final int google_storage_bucket=0x7f13007a;
        public static final int hint_button_text=0x7f13007c;
        public static final int hint_change_username=0x7f13007d;
        public static final int hint_dialog_text=0x7f13007e;
        public static final int hint_dialog_title=0x7f13007f;
        public static final int history=0x7f130080;
        public static final int history_table_header_challenge_date=0x7f130081;
        public static final int history_table_header_challenge_word=0x7f130082;
        public static final int history_table_header_guess_no=0x7f130083;
        public static final int loading=0x7f130086;
        public static final int longest_streak=0x7f130087;
        public static final int next_streak_bonus_after=0x7f1300ee;
        public static final int no_available_data_barchart=0x7f1300ef;
        public static final int no_connection=0x7f1300f0;
        public static final int no_internet=0x7f1300f1;
        public static final int no_of_games=0x7f1300f2;
        public static final int no_won_games=0x7f1300f3;
        public static final int project_id=0x7f1300f9;
        public static final int random_letters=0x7f1300fa;
        public static final int ranklist=0x7f1300fb;
        public static final int ranklist_404=0x7f1300fc;
        public static final int ranklist_500=0x7f1300fd;
        public static final int ranklist_last_seen_header_tooltip=0x7f1300fe;
        public static final int ranklist_recycler_games_no_header=0x7f1300ff;
        public static final int ranklist_recycler_point_avg_header=0x7f130100;
        public static final int ranklist_recycler_points_header=0x7f130101;
        public static final int ranklist_recycler_position_header=0x7f130102;
        public static final int ranklist_recycler_username_header=0x7f130103;
        public static final int remained_points_text=0x7f130104;
        public static final int rules_example_letter_1=0x7f130105;
        public static final int rules_example_letter_2=0x7f130106;
        public static final int rules_example_letter_21=0x7f130107;
        public static final int rules_example_letter_22=0x7f130108;
        public static final int rules_example_letter_23=0x7f130109;
        public static final int rules_example_letter_24=0x7f13010a;
        public static final int rules_example_letter_25=0x7f13010b;
        public static final int rules_example_letter_3=0x7f13010c;
        public static final int rules_example_letter_4=0x7f13010d;
        public static final int rules_example_letter_5=0x7f13010e;
        public static final int rules_explanation_other_info=0x7f13010f;
        public static final int rules_explanation_points=0x7f130110;
        public static final int rules_explanation_rules_of_game=0x7f130111;
        public static final int rules_letter_absence_color=0x7f130112;
        public static final int rules_letter_contained_color=0x7f130113;
        public static final int rules_letter_same_color=0x7f130114;
        public static final int rules_repeating_letters=0x7f130115;
        public static final int rules_title_other_info=0x7f130116;
        public static final int rules_title_points=0x7f130117;
        public static final int rules_title_rules_of_game=0x7f130118;
        public static final int send_button_text=0x7f13011d;
        public static final int show_game_rules=0x7f13011e;
        public static final int show_statistics=0x7f13011f;
        public static final int start_new_challenge=0x7f130122;
        public static final int statistics_daily_avg=0x7f130123;
        public static final int statistics_daily_best=0x7f130124;
        public static final int statistics_history=0x7f130125;
        public static final int statistics_last_game=0x7f130126;
        public static final int statistics_lost_games=0x7f130127;
        public static final int statistics_total_points=0x7f130128;
        public static final int streak_bonus_text=0x7f13012a;
        public static final int success_dialog_text=0x7f13012b;
        public static final int success_dialog_title=0x7f13012c;
        public static final int total_points_text=0x7f13012d;
        public static final int tryout_fragment_label=0x7f13012e;
        public static final int user=0x7f13012f;
        public static final int user_name=0x7f130130;
        public static final int usersBest_title=0x7f130131;
        public static final int welcome=0x7f130132;
    }

    public static final class style {
        private style() { } //NOSONAR
        public static final int BarChartProgressBar=0x7f14000b;
        public static final int BarChartProgressLabelSpaceHolderTextView=0x7f14000c;
        public static final int BarChartProgressLabelTextView=0x7f14000d;
        public static final int BarChartYAxisLabelTextView=0x7f14000e;
        public static final int DialogTextViewLeft=0x7f140126;
        public static final int DialogTextViewMainMsg=0x7f140127;
        public static final int DialogTextViewRight=0x7f140128;
        public static final int ErrorDialogTheme=0x7f140129;
        public static final int ExampleCardviewStyle=0x7f14012a;
        public static final int KeyBoardButtonStyle=0x7f14012b;
        public static final int KeyBoardButtonStyle2=0x7f14012c;
        public static final int PatienceActionButtonStyle=0x7f140141;
        public static final int PatienceDialogTheme=0x7f140142;
        public static final int StatisticsCardviewLowerText=0x7f1401a0;
        public static final int StatisticsCardviewStyle=0x7f1401a1;
        public static final int StatisticsCardviewUpperText=0x7f1401a2;
        public static final int SuccesDialogTheme=0x7f1401a3;
        public static final int SuccessActionButtonStyle=0x7f1401a4;
        public static final int TableRowStyle= 0x7f1401a5;
        public static final int Theme_CsakEgySzora=0x7f140239;
        public static final int Theme_CsakEgySzora_AppBarOverlay=0x7f14023a;
        public static final int Theme_CsakEgySzora_NoActionBar=0x7f14023b;
        public static final int Theme_CsakEgySzora_PopupOverlay=0x7f14023c;
        public static final int TryoutCardviewStyle=0x7f140302;
        public static final int TryoutTextviewStyle=0x7f140303;
        public static final int WarningActionButtonStyle=0x7f140304;
    }

    public static final class xml {
        private xml() { } //NOSONAR
        public static final int backup_rules=0x7f160000;
        public static final int data_extraction_rules=0x7f160001;
    }
}
