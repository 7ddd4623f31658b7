package cn.misatix.data.chatrecoverlib.mvp.backup;

import cn.zenravio.picture.scanner.spirit.AppPaths;
import cn.zenravio.picture.scanner.spirit.BakUnpacker;
import cn.zenravio.picture.scanner.spirit.BasePresenter2;
import cn.zenravio.picture.scanner.spirit.ResultObserver;
import cn.zenravio.picture.scanner.spirit.TarExtractor;
import cn.zenravio.picture.scanner.spirit.WxUserParser;
import cn.misatix.data.chatrecoverlib.core.bean.BackUpFileBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;
import cn.misatix.data.http.core.utils.RxUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Reading a phone backup that the user copied to the phone: finds the backup files (the backup
 * tools' folders and AppPaths.DIR_DEFAULT), unpacks the chosen one next to itself and lists the
 * WeChat accounts in it.
 */
public class BackupPresenter extends BasePresenter2<ReadFileContract.ReadFileView> implements ReadFileContract.ReadFilePresenter {

    public static final String HUAWEI_TAR = "com.tencent.mm_decrypt.tar";
    public static final String HUAWEI_APP_DATA = "com.tencent.mm_appDataTar_decrypt";
    public static final String XIAOMI_BAK = "微信(com.tencent.mm).bak";
    public static final String UNPACK_SUFFIX = "_data";

    public void loadBackupFiles(boolean isRead) {
        mView.showProgress("正在查找备份文件...");
        addDisposable(Observable.<List<BackUpFileBean>>create(emitter -> {
            emitter.onNext(findBackups(AppPaths.DIR_DEFAULT, AppPaths.HUAWEI_BACKUP_DIR, AppPaths.XIAOMI_BACKUP_DIR));
            emitter.onComplete();
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<List<BackUpFileBean>>(mView) {
                    @Override
                    public void onNext(List<BackUpFileBean> list) {
                        mView.dismissProgress();
                        mView.showBackUpFiles(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissProgress();
                        mView.showBackUpFiles(new ArrayList<>());
                    }
                }));
    }

    public void extractWxData(BackUpFileBean bean) {
        mView.showProgress("请耐心等待，\n正在解压备份数据...");
        addDisposable(Observable.<List<WxUserBean>>create(emitter -> {
            emitter.onNext(unpackAndParse(bean));
            emitter.onComplete();
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<List<WxUserBean>>(mView) {
                    @Override
                    public void onNext(List<WxUserBean> users) {
                        mView.dismissProgress();
                        if (users.isEmpty()) {
                            mView.showToast("备份中未找到微信数据");
                        } else {
                            mView.gotoWxUserList(users);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.dismissProgress();
                        mView.showToast("解压失败，请确认备份文件是否完整");
                    }
                }));
    }

    /** Backups in the given folders and their sub folders (two levels), newest first. */
    public static List<BackUpFileBean> findBackups(String... roots) {
        List<BackUpFileBean> list = new ArrayList<>();
        List<File> found = new ArrayList<>();
        for (String root : roots) {
            File dir = new File(root);
            if (!dir.isDirectory()) {
                continue;
            }
            LinkedList<File[]> levels = new LinkedList<>();
            levels.add(new File[]{dir});
            for (int depth = 0; depth < 3 && !levels.isEmpty(); depth++) {
                LinkedList<File[]> next = new LinkedList<>();
                for (File[] folders : levels) {
                    for (File folder : folders) {
                        File[] files = folder.listFiles();
                        if (files == null) {
                            continue;
                        }
                        for (File file : files) {
                            if (file.isDirectory() && !file.getName().endsWith(UNPACK_SUFFIX)) {
                                next.add(new File[]{file});
                            } else if (file.isFile() && isBackupFile(file.getName()) && !found.contains(file)) {
                                found.add(file);
                            }
                        }
                    }
                }
                levels = next;
            }
        }
        Collections.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : found) {
            BackUpFileBean bean = new BackUpFileBean();
            bean.setName(file.getParentFile().getName() + File.separator + file.getName());
            bean.setPath(file.getAbsolutePath());
            bean.setSize(file.length());
            list.add(bean);
        }
        return list;
    }

    public static boolean isBackupFile(String name) {
        return HUAWEI_TAR.equals(name) || HUAWEI_APP_DATA.equals(name) || XIAOMI_BAK.equals(name)
                || name.endsWith(".tar") || name.endsWith(".bak");
    }

    /**
     * Unpacks the backup into "&lt;file&gt;_data" beside it (once; a folder already unpacked is read
     * again as it is) and returns the accounts found there.
     */
    public static List<WxUserBean> unpackAndParse(BackUpFileBean bean) throws Exception {
        File file = new File(bean.getPath());
        String dest = file.getAbsolutePath() + UNPACK_SUFFIX;
        List<WxUserBean> users = WxUserParser.parseUsers(dest);
        if (users.isEmpty()) {
            if (file.getName().endsWith(".bak")) {
                BakUnpacker.unpack(file.getAbsolutePath(), dest);
            } else {
                TarExtractor.extract(file, dest);
            }
            users = WxUserParser.parseUsers(dest);
        }
        return users;
    }
}
