package com.quavato.nutrition_vanderbilt;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int btn_background_color = 0x7f060000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f040000;
        public static final int activity_vertical_margin = 0x7f040001;
    }
    public static final class drawable {
        public static final int background = 0x7f020000;
        public static final int ic_launcher = 0x7f020001;
        public static final int labelbase = 0x7f020002;
        public static final int splash = 0x7f020003;
    }
    public static final class id {
        public static final int action_settings = 0x7f090061;
        public static final int btn_details_list = 0x7f09005e;
        public static final int btn_details_search = 0x7f090060;
        public static final int et_search = 0x7f090001;
        public static final int label_base = 0x7f090033;
        public static final int list_item_section_text = 0x7f090031;
        public static final int ll_forbutton = 0x7f09005d;
        public static final int lv_list_meals = 0x7f090000;
        public static final int progressBar1 = 0x7f090003;
        public static final int rel_after_calories = 0x7f09003b;
        public static final int rel_after_foodname = 0x7f090035;
        public static final int rel_after_protein = 0x7f090054;
        public static final int rel_span_amtperserv = 0x7f090038;
        public static final int rel_span_calcium = 0x7f090059;
        public static final int rel_span_calories = 0x7f090039;
        public static final int rel_span_carbs = 0x7f090046;
        public static final int rel_span_cholesterol = 0x7f090042;
        public static final int rel_span_fiber = 0x7f090048;
        public static final int rel_span_iron = 0x7f09005b;
        public static final int rel_span_protein = 0x7f09004c;
        public static final int rel_span_satfat = 0x7f09003d;
        public static final int rel_span_servingsize = 0x7f090036;
        public static final int rel_span_sodium = 0x7f090044;
        public static final int rel_span_sugar = 0x7f09004a;
        public static final int rel_span_totalfat = 0x7f09003c;
        public static final int rel_span_transfat = 0x7f09003f;
        public static final int rel_span_vita = 0x7f090055;
        public static final int rel_span_vitc = 0x7f090057;
        public static final int rel_toppad = 0x7f090034;
        public static final int rl = 0x7f090032;
        public static final int tr_a1 = 0x7f090013;
        public static final int tr_a2 = 0x7f090015;
        public static final int tr_a3 = 0x7f090017;
        public static final int tr_a4 = 0x7f090019;
        public static final int tr_a5 = 0x7f09001b;
        public static final int tr_a6 = 0x7f09001d;
        public static final int tr_a7 = 0x7f09001f;
        public static final int tr_a8 = 0x7f090021;
        public static final int tr_blank = 0x7f090007;
        public static final int tr_blank2 = 0x7f090011;
        public static final int tr_blank3 = 0x7f090027;
        public static final int tr_blank4 = 0x7f09002c;
        public static final int tr_custom1 = 0x7f090023;
        public static final int tr_custom2 = 0x7f090025;
        public static final int tr_fact = 0x7f090029;
        public static final int tr_foodname = 0x7f090005;
        public static final int tr_gf = 0x7f09000d;
        public static final int tr_ingredients = 0x7f09002e;
        public static final int tr_o = 0x7f09000f;
        public static final int tr_v = 0x7f090009;
        public static final int tr_vg = 0x7f09000b;
        public static final int tv_a1 = 0x7f090014;
        public static final int tv_a2 = 0x7f090016;
        public static final int tv_a3 = 0x7f090018;
        public static final int tv_a4 = 0x7f09001a;
        public static final int tv_a5 = 0x7f09001c;
        public static final int tv_a6 = 0x7f09001e;
        public static final int tv_a7 = 0x7f090020;
        public static final int tv_a8 = 0x7f090022;
        public static final int tv_blank = 0x7f090008;
        public static final int tv_blank2 = 0x7f090012;
        public static final int tv_blank3 = 0x7f090028;
        public static final int tv_blank4 = 0x7f09002d;
        public static final int tv_calcium = 0x7f09005a;
        public static final int tv_calories = 0x7f09003a;
        public static final int tv_carbs = 0x7f090047;
        public static final int tv_carbs_pdv = 0x7f090052;
        public static final int tv_cholesterol = 0x7f090043;
        public static final int tv_cholesterol_pdv = 0x7f090050;
        public static final int tv_custom1 = 0x7f090024;
        public static final int tv_custom2 = 0x7f090026;
        public static final int tv_fact = 0x7f09002b;
        public static final int tv_fact_title = 0x7f09002a;
        public static final int tv_fiber = 0x7f090049;
        public static final int tv_fiber_pdv = 0x7f090053;
        public static final int tv_foodname = 0x7f090006;
        public static final int tv_gf = 0x7f09000e;
        public static final int tv_ingredients = 0x7f090030;
        public static final int tv_ingredients_title = 0x7f09002f;
        public static final int tv_iron = 0x7f09005c;
        public static final int tv_o = 0x7f090010;
        public static final int tv_percent = 0x7f090004;
        public static final int tv_protein = 0x7f09004d;
        public static final int tv_satfat = 0x7f09003e;
        public static final int tv_satfat_pdv = 0x7f09004f;
        public static final int tv_servingsize = 0x7f090037;
        public static final int tv_sodium = 0x7f090045;
        public static final int tv_sodium_pdv = 0x7f090051;
        public static final int tv_sugar = 0x7f09004b;
        public static final int tv_totalfat = 0x7f090041;
        public static final int tv_totalfat_pdv = 0x7f09004e;
        public static final int tv_transfat = 0x7f090040;
        public static final int tv_updating = 0x7f090002;
        public static final int tv_v = 0x7f09000a;
        public static final int tv_vg = 0x7f09000c;
        public static final int tv_vita = 0x7f090056;
        public static final int tv_vitc = 0x7f090058;
        public static final int txtTitle = 0x7f09005f;
    }
    public static final class layout {
        public static final int activity_list_meals = 0x7f030000;
        public static final int activity_search = 0x7f030001;
        public static final int activity_splash = 0x7f030002;
        public static final int activity_tabviewcontroller = 0x7f030003;
        public static final int activity_updating = 0x7f030004;
        public static final int list_details = 0x7f030005;
        public static final int list_item_section = 0x7f030006;
        public static final int list_label = 0x7f030007;
        public static final int list_row = 0x7f030008;
        public static final int search_details = 0x7f030009;
        public static final int search_label = 0x7f03000a;
        public static final int search_row = 0x7f03000b;
    }
    public static final class menu {
        public static final int splash = 0x7f080000;
    }
    public static final class string {
        public static final int action_settings = 0x7f050001;
        public static final int app_name = 0x7f050000;
        public static final int label = 0x7f050003;
        public static final int label_a1 = 0x7f05000a;
        public static final int label_a2 = 0x7f05000b;
        public static final int label_a3 = 0x7f05000c;
        public static final int label_a4 = 0x7f05000d;
        public static final int label_a5 = 0x7f05000e;
        public static final int label_a6 = 0x7f05000f;
        public static final int label_a7 = 0x7f050010;
        public static final int label_a8 = 0x7f050011;
        public static final int label_btn_text = 0x7f050005;
        public static final int label_custom1 = 0x7f050012;
        public static final int label_custom2 = 0x7f050013;
        public static final int label_fact = 0x7f050015;
        public static final int label_fact_title = 0x7f050014;
        public static final int label_glutenfree = 0x7f050008;
        public static final int label_ingredients = 0x7f050017;
        public static final int label_ingredients_title = 0x7f050016;
        public static final int label_organic = 0x7f050009;
        public static final int label_vegan = 0x7f050007;
        public static final int label_vegetarian = 0x7f050006;
        public static final int msg_updating = 0x7f050002;
        public static final int search_hint = 0x7f050004;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f070000;
        public static final int AppTheme = 0x7f070001;
    }
}
