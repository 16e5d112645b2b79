package com.taldavex.magina.autolayout;

public final class R {
    public static final class styleable {
        public static final int AutoFrameLayout_Layout_auto_full_screen = 0;
        public static final int AutoFrameLayout_Layout_auto_gravity = 1;
        public static final int AutoFrameLayout_Layout_auto_height = 2;
        public static final int AutoFrameLayout_Layout_auto_height_extra = 3;
        public static final int AutoFrameLayout_Layout_auto_margin_bottom = 4;
        public static final int AutoFrameLayout_Layout_auto_margin_bottom_extra = 5;
        public static final int AutoFrameLayout_Layout_auto_margin_left = 6;
        public static final int AutoFrameLayout_Layout_auto_margin_left_extra = 7;
        public static final int AutoFrameLayout_Layout_auto_margin_right = 8;
        public static final int AutoFrameLayout_Layout_auto_margin_right_extra = 9;
        public static final int AutoFrameLayout_Layout_auto_margin_top = 10;
        public static final int AutoFrameLayout_Layout_auto_margin_top_extra = 11;
        public static final int AutoFrameLayout_Layout_auto_padding_bottom = 12;
        public static final int AutoFrameLayout_Layout_auto_padding_bottom_extra = 13;
        public static final int AutoFrameLayout_Layout_auto_padding_left = 14;
        public static final int AutoFrameLayout_Layout_auto_padding_left_extra = 15;
        public static final int AutoFrameLayout_Layout_auto_padding_right = 16;
        public static final int AutoFrameLayout_Layout_auto_padding_right_extra = 17;
        public static final int AutoFrameLayout_Layout_auto_padding_top = 18;
        public static final int AutoFrameLayout_Layout_auto_padding_top_extra = 19;
        public static final int AutoFrameLayout_Layout_auto_ratio_refer_to = 20;
        public static final int AutoFrameLayout_Layout_auto_width = 21;
        public static final int AutoFrameLayout_Layout_auto_width_extra = 22;
        public static final int AutoFrameLayout_Layout_auto_width_height_ratio = 23;
        public static final int AutoLinearLayout_Layout_auto_full_screen = 0;
        public static final int AutoLinearLayout_Layout_auto_gravity = 1;
        public static final int AutoLinearLayout_Layout_auto_height = 2;
        public static final int AutoLinearLayout_Layout_auto_height_extra = 3;
        public static final int AutoLinearLayout_Layout_auto_margin_bottom = 4;
        public static final int AutoLinearLayout_Layout_auto_margin_bottom_extra = 5;
        public static final int AutoLinearLayout_Layout_auto_margin_left = 6;
        public static final int AutoLinearLayout_Layout_auto_margin_left_extra = 7;
        public static final int AutoLinearLayout_Layout_auto_margin_right = 8;
        public static final int AutoLinearLayout_Layout_auto_margin_right_extra = 9;
        public static final int AutoLinearLayout_Layout_auto_margin_top = 10;
        public static final int AutoLinearLayout_Layout_auto_margin_top_extra = 11;
        public static final int AutoLinearLayout_Layout_auto_padding_bottom = 12;
        public static final int AutoLinearLayout_Layout_auto_padding_bottom_extra = 13;
        public static final int AutoLinearLayout_Layout_auto_padding_left = 14;
        public static final int AutoLinearLayout_Layout_auto_padding_left_extra = 15;
        public static final int AutoLinearLayout_Layout_auto_padding_right = 16;
        public static final int AutoLinearLayout_Layout_auto_padding_right_extra = 17;
        public static final int AutoLinearLayout_Layout_auto_padding_top = 18;
        public static final int AutoLinearLayout_Layout_auto_padding_top_extra = 19;
        public static final int AutoLinearLayout_Layout_auto_ratio_refer_to = 20;
        public static final int AutoLinearLayout_Layout_auto_width = 21;
        public static final int AutoLinearLayout_Layout_auto_width_extra = 22;
        public static final int AutoLinearLayout_Layout_auto_width_height_ratio = 23;
        public static final int AutoRelativeLayout_Layout_auto_full_screen = 0;
        public static final int AutoRelativeLayout_Layout_auto_gravity = 1;
        public static final int AutoRelativeLayout_Layout_auto_height = 2;
        public static final int AutoRelativeLayout_Layout_auto_height_extra = 3;
        public static final int AutoRelativeLayout_Layout_auto_margin_bottom = 4;
        public static final int AutoRelativeLayout_Layout_auto_margin_bottom_extra = 5;
        public static final int AutoRelativeLayout_Layout_auto_margin_left = 6;
        public static final int AutoRelativeLayout_Layout_auto_margin_left_extra = 7;
        public static final int AutoRelativeLayout_Layout_auto_margin_right = 8;
        public static final int AutoRelativeLayout_Layout_auto_margin_right_extra = 9;
        public static final int AutoRelativeLayout_Layout_auto_margin_top = 10;
        public static final int AutoRelativeLayout_Layout_auto_margin_top_extra = 11;
        public static final int AutoRelativeLayout_Layout_auto_padding_bottom = 12;
        public static final int AutoRelativeLayout_Layout_auto_padding_bottom_extra = 13;
        public static final int AutoRelativeLayout_Layout_auto_padding_left = 14;
        public static final int AutoRelativeLayout_Layout_auto_padding_left_extra = 15;
        public static final int AutoRelativeLayout_Layout_auto_padding_right = 16;
        public static final int AutoRelativeLayout_Layout_auto_padding_right_extra = 17;
        public static final int AutoRelativeLayout_Layout_auto_padding_top = 18;
        public static final int AutoRelativeLayout_Layout_auto_padding_top_extra = 19;
        public static final int AutoRelativeLayout_Layout_auto_ratio_refer_to = 20;
        public static final int AutoRelativeLayout_Layout_auto_width = 21;
        public static final int AutoRelativeLayout_Layout_auto_width_extra = 22;
        public static final int AutoRelativeLayout_Layout_auto_width_height_ratio = 23;
        public static final int AutoTextView_auto_text_size = 0;
        public static final int AutoView_auto_full_screen = 0;
        public static final int AutoView_auto_gravity = 1;
        public static final int AutoView_auto_height = 2;
        public static final int AutoView_auto_height_extra = 3;
        public static final int AutoView_auto_margin_bottom = 4;
        public static final int AutoView_auto_margin_bottom_extra = 5;
        public static final int AutoView_auto_margin_left = 6;
        public static final int AutoView_auto_margin_left_extra = 7;
        public static final int AutoView_auto_margin_right = 8;
        public static final int AutoView_auto_margin_right_extra = 9;
        public static final int AutoView_auto_margin_top = 10;
        public static final int AutoView_auto_margin_top_extra = 11;
        public static final int AutoView_auto_padding_bottom = 12;
        public static final int AutoView_auto_padding_bottom_extra = 13;
        public static final int AutoView_auto_padding_left = 14;
        public static final int AutoView_auto_padding_left_extra = 15;
        public static final int AutoView_auto_padding_right = 16;
        public static final int AutoView_auto_padding_right_extra = 17;
        public static final int AutoView_auto_padding_top = 18;
        public static final int AutoView_auto_padding_top_extra = 19;
        public static final int AutoView_auto_ratio_refer_to = 20;
        public static final int AutoView_auto_width = 21;
        public static final int AutoView_auto_width_extra = 22;
        public static final int AutoView_auto_width_height_ratio = 23;
        public static final int[] AutoFrameLayout_Layout = new int[]{R.attr.auto_full_screen, R.attr.auto_gravity, R.attr.auto_height, R.attr.auto_height_extra, R.attr.auto_margin_bottom, R.attr.auto_margin_bottom_extra, R.attr.auto_margin_left, R.attr.auto_margin_left_extra, R.attr.auto_margin_right, R.attr.auto_margin_right_extra, R.attr.auto_margin_top, R.attr.auto_margin_top_extra, R.attr.auto_padding_bottom, R.attr.auto_padding_bottom_extra, R.attr.auto_padding_left, R.attr.auto_padding_left_extra, R.attr.auto_padding_right, R.attr.auto_padding_right_extra, R.attr.auto_padding_top, R.attr.auto_padding_top_extra, R.attr.auto_ratio_refer_to, R.attr.auto_width, R.attr.auto_width_extra, R.attr.auto_width_height_ratio};
        public static final int[] AutoLinearLayout_Layout = new int[]{R.attr.auto_full_screen, R.attr.auto_gravity, R.attr.auto_height, R.attr.auto_height_extra, R.attr.auto_margin_bottom, R.attr.auto_margin_bottom_extra, R.attr.auto_margin_left, R.attr.auto_margin_left_extra, R.attr.auto_margin_right, R.attr.auto_margin_right_extra, R.attr.auto_margin_top, R.attr.auto_margin_top_extra, R.attr.auto_padding_bottom, R.attr.auto_padding_bottom_extra, R.attr.auto_padding_left, R.attr.auto_padding_left_extra, R.attr.auto_padding_right, R.attr.auto_padding_right_extra, R.attr.auto_padding_top, R.attr.auto_padding_top_extra, R.attr.auto_ratio_refer_to, R.attr.auto_width, R.attr.auto_width_extra, R.attr.auto_width_height_ratio};
        public static final int[] AutoRelativeLayout_Layout = new int[]{R.attr.auto_full_screen, R.attr.auto_gravity, R.attr.auto_height, R.attr.auto_height_extra, R.attr.auto_margin_bottom, R.attr.auto_margin_bottom_extra, R.attr.auto_margin_left, R.attr.auto_margin_left_extra, R.attr.auto_margin_right, R.attr.auto_margin_right_extra, R.attr.auto_margin_top, R.attr.auto_margin_top_extra, R.attr.auto_padding_bottom, R.attr.auto_padding_bottom_extra, R.attr.auto_padding_left, R.attr.auto_padding_left_extra, R.attr.auto_padding_right, R.attr.auto_padding_right_extra, R.attr.auto_padding_top, R.attr.auto_padding_top_extra, R.attr.auto_ratio_refer_to, R.attr.auto_width, R.attr.auto_width_extra, R.attr.auto_width_height_ratio};
        public static final int[] AutoTextView = new int[]{R.attr.auto_text_size};
        public static final int[] AutoView = new int[]{R.attr.auto_full_screen, R.attr.auto_gravity, R.attr.auto_height, R.attr.auto_height_extra, R.attr.auto_margin_bottom, R.attr.auto_margin_bottom_extra, R.attr.auto_margin_left, R.attr.auto_margin_left_extra, R.attr.auto_margin_right, R.attr.auto_margin_right_extra, R.attr.auto_margin_top, R.attr.auto_margin_top_extra, R.attr.auto_padding_bottom, R.attr.auto_padding_bottom_extra, R.attr.auto_padding_left, R.attr.auto_padding_left_extra, R.attr.auto_padding_right, R.attr.auto_padding_right_extra, R.attr.auto_padding_top, R.attr.auto_padding_top_extra, R.attr.auto_ratio_refer_to, R.attr.auto_width, R.attr.auto_width_extra, R.attr.auto_width_height_ratio};
    }

    public static final class string {
        public static final int app_name = 2131165233;
    }

    public static final class id {
        public static final int gravity_center = 2131492887;
        public static final int gravity_default = 2131492888;
        public static final int refer_to_height = 2131492889;
        public static final int refer_to_width = 2131492890;
    }

    public static final class attr {
        public static final int auto_full_screen = 2130771968;
        public static final int auto_gravity = 2130771969;
        public static final int auto_height = 2130771970;
        public static final int auto_height_extra = 2130771971;
        public static final int auto_margin_bottom = 2130771972;
        public static final int auto_margin_bottom_extra = 2130771973;
        public static final int auto_margin_left = 2130771974;
        public static final int auto_margin_left_extra = 2130771975;
        public static final int auto_margin_right = 2130771976;
        public static final int auto_margin_right_extra = 2130771977;
        public static final int auto_margin_top = 2130771978;
        public static final int auto_margin_top_extra = 2130771979;
        public static final int auto_padding_bottom = 2130771980;
        public static final int auto_padding_bottom_extra = 2130771981;
        public static final int auto_padding_left = 2130771982;
        public static final int auto_padding_left_extra = 2130771983;
        public static final int auto_padding_right = 2130771984;
        public static final int auto_padding_right_extra = 2130771985;
        public static final int auto_padding_top = 2130771986;
        public static final int auto_padding_top_extra = 2130771987;
        public static final int auto_ratio_refer_to = 2130771988;
        public static final int auto_text_size = 2130772152;
        public static final int auto_width = 2130771989;
        public static final int auto_width_extra = 2130771990;
        public static final int auto_width_height_ratio = 2130771991;
    }
}
