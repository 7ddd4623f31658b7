/*
 * Tracks activities in one lazily created shared set so code can finish those with a given simple
 * class name, or all of them. getInstance builds the single collector on first call under the
 * class lock, and the set itself is only created by the first addActivity.
 */
package cn.zenravio.picture.scanner.spirit;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

// 集中管理Activity
public class ActivityCollector {
	public Set<Activity> activities;
	public static ActivityCollector instance;

	// 单例模式
	public static synchronized ActivityCollector getInstance() {
		if (instance == null) {
			instance = new ActivityCollector();
		}
		return instance;
	}

	// 添加
	public void addActivity(Activity activity) {
		if (activities == null) {
			activities = new HashSet<Activity>();
		}
		activities.add(activity);
	}

	// 移除
	public void removeActivity(Activity activity) {
		if (activities != null) {
			activities.remove(activity);
		}
	}

	// 关闭类名为name的Activity
	public void finishActivity(String name) {
		if (activities != null) {
			// Iterates over a copy, so changes to the live set while activities finish do not
			// disturb this loop.
			for (Activity activity : new HashSet<Activity>(activities)) {
				if (activity.getClass().getSimpleName().equals(name)) {
					activity.finish();
				}
			}
		}
	}

	// 销毁所有
	public void finishAll() {
		if (activities != null) {
			synchronized (activities) {
				for (Activity activity : activities) {
					activity.finish();
				}
			}
		}
	}

	// 退出应用
	public void exitApp() {
		finishAll();
	}
}
