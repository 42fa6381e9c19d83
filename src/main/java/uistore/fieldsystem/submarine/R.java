package uistore.fieldsystem.submarine;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int base1=0x7f020000;
        public static final int base2=0x7f020001;
        // aapt resource value: 0x7f020002
        public static final int base3=0x7f020002;
        // aapt resource value: 0x7f020003
        public static final int base4=0x7f020003;
        // aapt resource value: 0x7f020004
        public static final int base5_1=0x7f020004;
        // aapt resource value: 0x7f020005
        public static final int base5_2=0x7f020005;
        // aapt resource value: 0x7f020006
        public static final int base5_3=0x7f020006;
        // aapt resource value: 0x7f020007
        public static final int base6=0x7f020007;
        // aapt resource value: 0x7f020008
        public static final int base7=0x7f020008;
        // aapt resource value: 0x7f020009
        public static final int final_launcher=0x7f020009;
        // aapt resource value: 0x7f02000a
        public static final int icon=0x7f02000a;
        // aapt resource value: 0x7f02000b
        public static final int thumbnail_for_list=0x7f02000b;
        // aapt resource value: 0x7f02000c
        public static final int thumbs=0x7f02000c;
        // aapt resource value: 0x7f02000d
        public static final int uistore=0x7f02000d;
    }
    public static final class id {
        public static final int bg0 =0x7f070000;
        public static final int bg1 =0x7f070003;
        public static final int bg2 =0x7f070006;
        public static final int bg3 =0x7f070009;
        public static final int bg4 =0x7f07000c;
        public static final int bg5 =0x7f07000f;
        public static final int bg6 =0x7f070012;
        public static final int cBox0 =0x7f070002;
        public static final int cBox1 =0x7f070005;
        public static final int cBox2 =0x7f070008;
        public static final int cBox3 =0x7f07000b;
        public static final int cBox4 =0x7f07000e;
        public static final int cBox5 =0x7f070011;
        public static final int cBox6 =0x7f070014;
        public static final int txt0=0x7f070001;
        public static final int txt1=0x7f070004;
        public static final int txt2=0x7f070007;
        public static final int txt3=0x7f07000a;
        public static final int txt4=0x7f07000d;
        public static final int txt5=0x7f070010;
        public static final int txt6=0x7f070013;
    }
    public static final class layout {
        public static final int final_launcher=0x7f030000;
        public static final int hr=0x7f030001;
        public static final int list_parts=0x7f030002;
        public static final int uistore=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int description=0x7f060001;
        public static final int author=0x7f060002;
        public static final int category_final_launcher=0x7f060003;
        public static final int final_launcher=0x7f060004;
        public static final int category_uistore=0x7f060005;
        public static final int uistore=0x7f060006;
        public static final int wallpaper_name=0x7f060007;
        public static final int wallpaper_settings=0x7f060008;
        public static final int settings=0x7f060009;
        public static final int shortcut=0x7f06000a;
        public static final int shortcut_title=0x7f06000b;
        public static final int shortcut_summary=0x7f06000c;
        public static final int listparts_title=0x7f06000d;
        public static final int listparts_swimming_animals=0x7f06000e;
        public static final int listparts_animal_choose=0x7f06000f;
        public static final int select_yuragi_title=0x7f060010;
        public static final int select_blue_title=0x7f060011;
        public static final int select_bg_title=0x7f060012;
        public static final int select_shine_title=0x7f060013;
        public static final int select_spd_title=0x7f060014;
        public static final int list_animal_smallfish=0x7f060015;
        public static final int list_animal_dolphin=0x7f060016;
        public static final int list_animal_shark=0x7f060017;
        public static final int list_animal_manta=0x7f060018;
        public static final int list_animal_turtle=0x7f060019;
        public static final int list_animal_person=0x7f06001a;
        public static final int list_animal_stickman=0x7f06001b;
        public static final int list_animal_keys0=0x7f06001c;
        public static final int list_animal_keys1=0x7f06001d;
        public static final int list_animal_keys2=0x7f06001e;
        public static final int list_animal_keys3=0x7f06001f;
        public static final int list_animal_keys4=0x7f060020;
        public static final int list_animal_keys5=0x7f060021;
        public static final int list_animal_keys6=0x7f060022;
    }
    public static final class xml {
        public static final int settings=0x7f040000;
        public static final int wallpaper=0x7f040001;
    }
    public static final class array {
        public static final int select_yuragi_entries=0x7f050000;
        public static final int select_yuragi_values=0x7f050001;
        public static final int select_blue_entries=0x7f050002;
        public static final int select_blue_values=0x7f050003;
        public static final int select_bg_entries=0x7f050004;
        public static final int select_bg_values=0x7f050005;
        public static final int select_shine_entries=0x7f050006;
        public static final int select_shine_values=0x7f050007;
        public static final int select_spd_entries=0x7f050008;
        public static final int select_spd_values=0x7f050009;
    }
}
