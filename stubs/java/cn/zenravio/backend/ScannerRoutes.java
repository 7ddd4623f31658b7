/*
 * Stand-in routes of the backend (see BackendServer) for the scanner, OCR and photo repair:
 * the usage check, the STS account and the OSS bucket for uploads, the picture-processing task,
 * the usage report, and Baidu's token (one is also handed out in the common settings) and
 * general_basic OCR. Both check and record what they are sent. The OCR reads the picture's text
 * with tesseract; a task hands sharpen (113), dehaze (115) and contrast (116) to ImageMagick (see
 * PictureTools and process below).
 */
package cn.zenravio.backend;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ScannerRoutes {
    static final String BUCKET = "oss";

    private ScannerRoutes() {
    }

    static void install(BackendServer server) {
        BackendState state = server.state;
        ScannerState scanner = state.scanner;
        // The OCR token the app reads from the common settings (SimplifyUtil.getBaiduOcrToken),
        // issued as oauth/2.0/token issues one.
        synchronized (state.commonConfig) {
            state.commonConfig.putIfAbsent("baidu_ocr_token", baiduToken(scanner));
        }

        server.route("api/handleimg/checkUseQualifications", form -> {
            AccountStore.User user = user(state, form);
            String fnType = form.getOrDefault("fn_type", "");
            Map<String, Object> data = checkBean(scanner.freeTries);
            if (isVip(state, user) || scanner.used(user.id, fnType) < scanner.freeTries) {
                return data;
            }
            throw new BackendServer.Fail(-99, "您当前使用次数已达上限", data);
        });

        server.route("api/handleimg/getStsAccount", form -> {
            user(state, form);
            String ak = "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            scanner.stsKeys.add(ak);
            String url = server.url();
            Map<String, Object> sts = new LinkedHashMap<>();
            sts.put("status", 1);
            sts.put("endpoint", url.substring(0, url.length() - 1));
            sts.put("accesskey", ak);
            sts.put("accesskeysecret", UUID.randomUUID().toString());
            sts.put("securitytoken", UUID.randomUUID().toString());
            sts.put("bucketname", BUCKET);
            sts.put("file_dir", "scan/" + form.getOrDefault("fn_type", "0") + "/");
            sts.put("res_base_url", url + BUCKET + "/");
            sts.put("expiration", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
            return sts;
        });

        // OSS PutObject, path style (/oss/key) or plain (/key); the key is stored without the bucket.
        server.rawRoute("PUT ", (method, path, body, query) -> {
            String key = path.startsWith(BUCKET + "/") ? path.substring(BUCKET.length() + 1) : path;
            if (key.isEmpty() || body.length == 0) {
                throw new BackendServer.Fail(400, "empty object");
            }
            scanner.objects.put(key, body);
            return new byte[0];
        });
        server.rawRoute("GET " + BUCKET + "/", (method, path, body, query) -> scanner.objects.get(path.substring(BUCKET.length() + 1)));

        server.route("api/handleimg/handleimg", form -> {
            AccountStore.User user = user(state, form);
            String fnType = form.getOrDefault("fn_type", "");
            String imgUrl = form.getOrDefault("img_url", "");
            String key = objectKey(imgUrl);
            byte[] picture = key == null ? null : scanner.objects.get(key);
            if (picture == null) {
                throw new BackendServer.Fail(-1, "图片不存在，请重新上传");
            }
            boolean adFree = "1".equals(form.get("is_ad_free"));
            if (!isVip(state, user) && !adFree && scanner.used(user.id, fnType) >= scanner.freeTries) {
                throw new BackendServer.Fail(-99, "您当前使用次数已达上限");
            }
            try {
                picture = process(fnType, picture);
            } catch (java.io.IOException e) {
                throw new BackendServer.Fail(-1, "处理失败：" + e.getMessage());
            }
            scanner.usage.merge(user.id + ":" + fnType, 1, Integer::sum);
            Map<String, String> record = new LinkedHashMap<>();
            record.put("user", String.valueOf(user.id));
            record.put("fn_type", fnType);
            record.put("img_url", imgUrl);
            record.put("is_ad_free", adFree ? "1" : "0");
            scanner.processRequests.add(record);
            Map<String, Object> result = new LinkedHashMap<>();
            if (scanner.asyncTypes.contains(fnType)) {
                String taskId = UUID.randomUUID().toString();
                String resultKey = "result/" + taskId + ".jpg";
                scanner.objects.put(resultKey, picture);
                synchronized (scanner.tasks) {
                    scanner.tasks.put(taskId, resultKey);
                }
                result.put("handle_platform", "nwdn");
                result.put("task_id", taskId);
            } else {
                result.put("handle_platform", "baidu");
                result.put("img_base64", Base64.getEncoder().encodeToString(picture));
            }
            return result;
        });

        server.route("api/handleimg/handleimgResult", form -> {
            user(state, form);
            String key;
            synchronized (scanner.tasks) {
                key = scanner.tasks.get(form.getOrDefault("task_id", ""));
            }
            if (key == null) {
                throw new BackendServer.Fail(-1, "任务不存在");
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("handle_platform", "nwdn");
            result.put("img_url", server.url() + BUCKET + "/" + key);
            return result;
        });

        server.route("api/user/addUserAppNum", form -> {
            AccountStore.User user = user(state, form);
            scanner.appNum.merge(user.id + ":" + form.getOrDefault("type", ""), 1, Integer::sum);
            Map<String, Object> counts = new LinkedHashMap<>();
            counts.put("export_count", 0);
            counts.put("share_count", 0);
            counts.put("cloud_count", 0);
            return counts;
        });

        server.route("oauth/2.0/token", form -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            if (!"client_credentials".equals(form.get("grant_type"))) {
                reply.put("error", "unsupported_grant_type");
                reply.put("error_description", "The authorization grant type is not supported");
                return new BackendServer.Raw(reply);
            }
            reply.put("access_token", baiduToken(scanner));
            reply.put("expires_in", 2592000);
            return new BackendServer.Raw(reply);
        });

        server.route("rest/2.0/ocr/v1/general_basic", form -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            String token = form.getOrDefault("access_token", "");
            String image = form.getOrDefault("image", "");
            reply.put("log_id", System.nanoTime());
            if (!scanner.baiduTokens.contains(token)) {
                reply.put("error_code", 110);
                reply.put("error_msg", "Access token invalid or no longer valid");
                return new BackendServer.Raw(reply);
            }
            byte[] picture;
            try {
                picture = Base64.getMimeDecoder().decode(image);
            } catch (IllegalArgumentException e) {
                picture = new byte[0];
            }
            if (picture.length == 0) {
                reply.put("error_code", 216200);
                reply.put("error_msg", "empty image");
                return new BackendServer.Raw(reply);
            }
            Map<String, String> record = new LinkedHashMap<>();
            record.put("access_token", token);
            record.put("language_type", form.getOrDefault("language_type", ""));
            record.put("image_bytes", String.valueOf(picture.length));
            scanner.ocrRequests.add(record);
            List<String> lines;
            try {
                lines = PictureTools.recognize(picture, record.get("language_type"));
            } catch (java.io.IOException e) {
                reply.put("error_code", 282000);
                reply.put("error_msg", "internal error: " + e.getMessage());
                return new BackendServer.Raw(reply);
            }
            List<Map<String, Object>> words = new ArrayList<>();
            for (String line : lines) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("words", line);
                words.add(item);
            }
            reply.put("words_result_num", words.size());
            reply.put("words_result", words);
            return new BackendServer.Raw(reply);
        });
    }

    /**
     * The picture after the operation of this fn_type (the app's check codes, see
     * PicScannerPresenter.processScannedImage): sharpen 113, dehaze 115 and contrast 116 go to
     * ImageMagick. Dehaze is ImageMagick's stand-in for a haze remover: the haze's grey floor is
     * cut (-level) and the colours are given back their strength (-modulate). Colourise (114),
     * stretch-restore (117), beauty (126) and the other types have no served package that does
     * them: this stand-in gives the picture back unchanged.
     */
    static byte[] process(String fnType, byte[] picture) throws java.io.IOException {
        switch (fnType) {
            case "113":
                return PictureTools.convert(picture, "-sharpen", "0x2");
            case "115":
                return PictureTools.convert(picture, "-level", "12%,100%", "-modulate", "100,120");
            case "116":
                return PictureTools.convert(picture, "-sigmoidal-contrast", "6x50%");
            default:
                return picture;
        }
    }

    /** A new access token of the OCR service, which general_basic then accepts. */
    static String baiduToken(ScannerState scanner) {
        String token = "24." + UUID.randomUUID().toString().replace("-", "");
        scanner.baiduTokens.add(token);
        return token;
    }

    /** The signed-in user (see AccountRoutes.user). */
    static AccountStore.User user(BackendState state, Map<String, String> form) throws BackendServer.Fail {
        return AccountRoutes.user(state, form);
    }

    static boolean isVip(BackendState state, AccountStore.User user) {
        synchronized (state.account) {
            return state.account.isVip(user);
        }
    }

    /** "http://host/oss/scan/113/a.jpg" gives "scan/113/a.jpg"; other addresses give null. */
    static String objectKey(String url) {
        int at = url.indexOf("/" + BUCKET + "/");
        return at < 0 ? null : url.substring(at + BUCKET.length() + 2);
    }

    static Map<String, Object> checkBean(int freeTries) {
        Map<String, Object> spec = new LinkedHashMap<>();
        spec.put("format", "JPG,JPEG,PNG,BMP");
        spec.put("memory_size_max", 10);
        spec.put("width_min", 15);
        spec.put("height_min", 15);
        spec.put("width_max", 4096);
        spec.put("height_max", 4096);
        spec.put("width_height_ratio", 0);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("specification", spec);
        data.put("try_hint", "可免费体验" + freeTries + "次");
        data.put("vip_hint", "免费次数已用完，开通会员可无限次使用");
        data.put("try_btn", "免费体验");
        data.put("openvip_btn", "开通会员");
        return data;
    }
}
