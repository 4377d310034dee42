package com.ixnovia.idlerpg.magicwar;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int qk_game_load01 = 2130771968;
        public static final int qk_game_load02 = 2130771969;
        public static final int qk_game_load03 = 2130771970;
        public static final int qk_game_load04 = 2130771971;
        public static final int qk_game_load05 = 2130771972;
        public static final int qk_game_load06 = 2130771973;
        public static final int qk_game_load07 = 2130771974;
        public static final int qk_game_load08 = 2130771975;
        public static final int qk_game_loadbg = 2130771976;
        public static final int qk_game_loading = 2130771977;
    }

    public static final class id {
        private id() {}
        public static final int custom_pb = 2130837504;
        public static final int igV = 2130837505;
        public static final int qk_img_loading = 2130837506;
        public static final int tv_progressbar = 2130837507;
        public static final int wView = 2130837508;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_splash = 2130903040;
        public static final int dialog_progress_bar = 2130903041;
        public static final int qk_game_view_loading = 2130903042;
        public static final int webview_activity = 2130903043;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int icon = 2130968576;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131034112;
        public static final int quick_product_code = 2131034113;
        public static final int quick_product_key = 2131034114;
    }

    public static final class style {
        private style() {}

        public static final int CustomDialog = 2131099648;
        public static final int qk_game_style_loading = 2131099649;
    }

    public static final class xml {
        private xml() {}

        public static final int network_security_config = 2131165184;
    }
}
