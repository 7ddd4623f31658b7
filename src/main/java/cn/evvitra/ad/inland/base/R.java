package cn.evvitra.ad.inland.base;

public final class R {

	public static final class layout {
		/**
		 * 原生基本类型
		 */
		public static final int evvitra_base_native_layout = 2131427969;

		private layout() {}
	}
	public static final class id {
		/**
		 * 原生广告图片1
		 */
		public static final int img_1=2131231195;
		/**
		 * 原生广告图片2
		 */
		public static final int img_2=2131231196;
		/**
		 * 原生广告图片3
		 */
		public static final int img_3=2131231197;

		private id() {}
	}

	public static final class drawable {
		/**
		 * 小喇叭
		 */
		public static final int menta_ad_icon = 2131165439;
		/**
		 * 原生广告播放按钮图标
		 */
		public static final int evvitra_player_play = 2131165904;

		private drawable() {}
	}
	private R() {}
}
