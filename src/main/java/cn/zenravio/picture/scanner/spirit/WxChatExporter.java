/*
 * Writes a WeChat account's contact list and chat messages out as files under
 * AppPaths.exportRootPath, in one folder per account or given name. Each export builds a folder
 * path and a file name from a label, the name and System.currentTimeMillis(), creates the file,
 * and then fills it through successive FileIo.writeText calls whose order sets the file's layout.
 * Contact exports render ContactBean entries as HTML rows, plain-text lines or a filled Word
 * template. Chat exports render WxMessageBean entries by their type code as HTML bubbles or text
 * lines, and copy image files into an image folder beside the page. sanitizeFileName cleans names
 * for chat file names, and escapeHtml guards every text inserted into page markup.
 */
package cn.zenravio.picture.scanner.spirit;

import android.text.TextUtils;

import cn.misatix.data.chatrecoverlib.core.bean.ChatGroupBean;
import cn.misatix.data.chatrecoverlib.core.bean.ContactBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxMessageBean;
import cn.misatix.data.chatrecoverlib.core.bean.WxUserBean;
import cn.misatix.data.http.core.utils.DateUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 微信通讯录和聊天记录导出工具类
 */
public class WxChatExporter {

    /**
     * 导出通讯录到HTML文件
     * @param wximport 微信用户信息
     * @param contactList 通讯录列表
     * @return 导出文件路径
     */
    public static String exportContactsHtml(WxUserBean wximport, List<ContactBean> contactList) {
        // The folder is named after the account name as given, without sanitizeFileName. mkdirs
        // also creates any missing parent folders, and its boolean result is ignored.
        File dirr = new File(AppPaths.exportRootPath + File.separator + wximport.getName());
        if (!dirr.exists()) {
            dirr.mkdirs();
        }
        
        // The millisecond stamp keeps repeated exports of the same account apart, for example
        // 好友列表_<name>_<millis>.html. Two calls in the same millisecond with the same name build
        // the same path.
        File expfile = new File(dirr.getAbsolutePath() + File.separator + "好友列表" + "_" + wximport.getName() + "_" + System.currentTimeMillis() + ".html");
        if (!expfile.exists()) {
            try {
                // A failure here is printed and swallowed, so the method still goes on to write
                // and return the path.
                expfile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Only the account name is escaped into the header. The header opens the sbbb container
        // and leaves it open for the contact rows written next.
        String htmlHead = "<html lang=\"en\">\n" +
                "<head>\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "    <meta name=\"viewport\" content=\"width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\">\n" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"ie=edge\">\n" +
                "    <title>Document</title>\n" +
                "</head>\n" +
                "<body><div class=\"head\">" + escapeHtml(wximport.getName()) + "的微信联系人 </div> <div class=\"sbbb\">";
        
        FileIo.writeText(expfile, htmlHead, true);
        
        String contactsHtml = "";
        // Each contact becomes one row: the avatar image, the display name, a 微信号 line, and the
        // username again as the 微信ID. The 微信号 line shows the alias, or the username when the alias
        // is null or empty. An empty list yields an empty string, so the page then has only the
        // header and closing tags.
        for (ContactBean wxContacts : contactList) {
            // Every value passes through escapeHtml, so a null getter result prints as nothing
            // rather than the text null, and a quote in a head URL cannot end the src attribute
            // early.
            contactsHtml += " <div class=\"bodys\"><div class=\"circle\"><img src=\"" + 
                    escapeHtml(wxContacts.getHeadurl()) + "\" alt=\"\"></div><div><div class=\"name\"><span>" + 
                    escapeHtml(wxContacts.getShowname()) + "</span></div><div class=\"weixin\"><span class=\"names\">微信号：</span>" + 
                    escapeHtml(TextUtils.isEmpty(wxContacts.getAlias()) ? wxContacts.getUsername() : wxContacts.getAlias()) + 
                    " <br> <span class=\"names\">   微信ID：</span>" + escapeHtml(wxContacts.getUsername()) + "</span></div></div></div>";
        }
        
        // All rows are built in memory first and written in one call, so the whole list is held as
        // a single string before anything reaches the file.
        FileIo.writeText(expfile, contactsHtml, true);
        // The containers and the document are closed before the script and style block. That block
        // is appended after the closing html tag, outside the body.
        FileIo.writeText(expfile, "</div></body></html>", true);
        
        // 添加样式和JavaScript
        String style = "<script>\n const windowResize = function() {\n" +
                "var html = document.getElementsByTagName('html')[0];\n" +
                "/*取到屏幕的宽度*/\n" +
                "var width = window.innerWidth ;\n" +
                "/* 640 100  320 50 */\n" +
                "var fontSize = 100 / 800 * width;\n" +
                "/*设置fontsize*/\n" +
                "var sUserAgent = navigator.userAgent.toLowerCase();\n" +
                "           if (/ipad|iphone|midp|rv:1.2.3.4|ucweb|android|windows ce|windows mobile/.test(sUserAgent)){\n" +
                "             //移动端页面\n" +
                "             html.style.fontSize = fontSize + 'px';\n" +
                "             \n" +
                "           }else{\n" +
                "               console.log(222)\n" +
                "               //pc端页面\n" +
                "               html.style.fontSize = fontSize/3.5 + 'px';\n" +
                "               \n" +
                "           }\n" +
                "window.onresize = function() {\n" +
                "    var html = document.getElementsByTagName('html')[0];\n" +
                "    /*取到屏幕的宽度*/\n" +
                "    var width = window.innerWidth;\n" +
                "    /* 640 100  320 50 */\n" +
                "    var fontSize = 100 / 800 * width;\n" +
                "    /*设置fontsize*/\n" +
                "    var sUserAgent = navigator.userAgent.toLowerCase();\n" +
                "           if (/ipad|iphone|midp|rv:1.2.3.4|ucweb|android|windows ce|windows mobile/.test(sUserAgent)){\n" +
                "             //移动端页面\n" +
                "             html.style.fontSize = fontSize + 'px';\n" +
                "           }else{\n" +
                "               console.log(222)\n" +
                "               //pc端页面\n" +
                "               html.style.fontSize = fontSize/3.5 + 'px';\n" +
                "           }\n" +
                "    \n" +
                "}\n" +
                "};\n" +
                "\n" +
                "windowResize();\n" +
                "\n" +
                "document.getElementsByClassName('sbbb')[0].innerHTML= hmls ;\n" +
                "// console.log(document.getElementsByTagName('button'));\n" +
                "// document.getElementsByTagName('button').onclick=window.location.href(\"http://wxid.example/?apkChannel=dcjhy\");\n" +
                "</script>\n" +
                "<style>\n" +
                ".head{\n" +
                "    text-align: center;\n" +
                "    font-size: 0.32rem;\n" +
                "    line-height: 0.9rem;\n" +
                "     height: 0.9rem;\n" +
                "     /* max-width: 750px; */\n" +
                "     width: 100%;\n" +
                "     margin: 0 auto;\n" +
                "     font-weight: bold;\n" +
                "    color: #333333;\n" +
                "     width: 100%;\n" +
                "    \n" +
                "}\n" +
                ".sbbb{\n" +
                "    overflow-x: hidden;\n" +
                "}\n" +
                "button{\n" +
                "    margin-left:0.1rem;\n" +
                "}\n" +
                ".circle{\n" +
                "    color: #333333;\n" +
                "    margin-left: 0.15rem;\n" +
                "    width: 0.9rem;\n" +
                "    height: 0.9rem;\n" +
                "    border-radius: 0.2rem;\n" +
                "   \n" +
                "    font-size:0.32rem;\n" +
                "  \n" +
                "  \n" +
                "}\n" +
                ".circle img{\n" +
                "    width: 100%;\n" +
                "    height: 100%;\n" +
                "    border-radius: 0.2rem;\n" +
                "}\n" +
                "\n" +
                ".bodys{\n" +
                "    color: #333333;\n" +
                "    overflow: hidden;\n" +
                "    margin: 0 auto;\n" +
                "    margin-top:0.05rem;\n" +
                "    display: flex;\n" +
                "    width: 90%;\n" +
                "    padding-top: 0.1rem;\n" +
                "    padding-bottom: 0.1rem;\n" +
                "    border-bottom: #c2c2c2 1px solid;\n" +
                "    background-color: #fff;\n" +
                "    align-items: center;\n" +
                "  \n" +
                "    \n" +
                "}\n" +
                ".name{\n" +
                "    margin-left: 0.15rem;\n" +
                "    font-size:0.32rem;\n" +
                "    margin-top: 0.025rem;\n" +
                "    font-weight: bold;\n" +
                "  \n" +
                "    text-overflow:ellipsis;\n" +
                "    word-wrap:break-word\n" +
                "}\n" +
                ".weixin{\n" +
                "    margin-left: 0.15rem;\n" +
                "    font-size:0.28rem;\n" +
                "    margin-top: 0.025rem;\n" +
                "}\n" +
                "html{\n" +
                "   \n" +
                "    background-color: #fff;\n" +
                "    max-width: 640px;\n" +
                "    margin: 0 auto;\n" +
                "}\n" +
                "body{\n" +
                "    background-color: #eef1f1;\n" +
                "    margin: 0;\n" +
                "}\n" +
                ".names{\n" +
                "    color: #333333;\n" +
                "    font-weight: bold;\n" +
                "    font-size: 0.32rem;\n" +
                "}\n" +
                "</style>";
        
        // The script sizes the root font from the window width so that the rem values in the style
        // scale with the screen, using fontSize = 100 / 800 * width. The value is used as-is when
        // the user agent matches the mobile pattern and is divided by 3.5 otherwise. For a 400px
        // wide window that gives 50px on a phone and about 14.3px on a desktop, and the same
        // calculation reruns on every resize.
        FileIo.writeText(expfile, style, true);
        // The absolute path is returned even if createNewFile failed above.
        return expfile.getAbsolutePath();
    }

    /**
     * 导出通讯录到HTML文件（简化版本，只有用户名）
     * @param name 用户名
     * @param contactList 通讯录列表
     * @return 导出文件路径
     */
    public static String exportContactsHtmlByName(String name, List<ContactBean> contactList) {
        // Follows the same flow as exportContactsHtml, but the folder, file name and header come
        // from the plain name string. The header shows the name alone, without the 的微信联系人 suffix.
        File dirr = new File(AppPaths.exportRootPath + File.separator + name);
        if (!dirr.exists()) {
            dirr.mkdirs();
        }
        
        File expfile = new File(dirr.getAbsolutePath() + File.separator + "好友列表" + "_" + name + "_" + System.currentTimeMillis() + ".html");
        if (!expfile.exists()) {
            try {
                expfile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        String htmlHead = "<html lang=\"en\">\n" +
                "<head>\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "    <meta name=\"viewport\" content=\"width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\">\n" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"ie=edge\">\n" +
                "    <title>Document</title>\n" +
                "</head>\n" +
                "<body><div class=\"head\">" + escapeHtml(name) + " </div> <div class=\"sbbb\">";
        
        FileIo.writeText(expfile, htmlHead, true);
        
        String contactsHtml = "";
        // The row markup is identical to exportContactsHtml, so a change to the row layout or to
        // the alias fallback must be made in both methods.
        for (ContactBean wxContacts : contactList) {
            contactsHtml += " <div class=\"bodys\"><div class=\"circle\"><img src=\"" + 
                    escapeHtml(wxContacts.getHeadurl()) + "\" alt=\"\"></div><div><div class=\"name\"><span>" + 
                    escapeHtml(wxContacts.getShowname()) + "</span></div><div class=\"weixin\"><span class=\"names\">微信号：</span>" + 
                    escapeHtml(TextUtils.isEmpty(wxContacts.getAlias()) ? wxContacts.getUsername() : wxContacts.getAlias()) + 
                    " <br> <span class=\"names\">   微信ID：</span>" + escapeHtml(wxContacts.getUsername()) + "</span></div></div></div>";
        }
        
        FileIo.writeText(expfile, contactsHtml, true);
        // The script and style text that follows is a copy of the one in exportContactsHtml, and
        // the two are kept in step only by hand.
        FileIo.writeText(expfile, "</div></body></html>", true);
        
        // 添加样式和JavaScript（与上面的方法相同）
        String style = "<script>\n const windowResize = function() {\n" +
                "var html = document.getElementsByTagName('html')[0];\n" +
                "/*取到屏幕的宽度*/\n" +
                "var width = window.innerWidth ;\n" +
                "/* 640 100  320 50 */\n" +
                "var fontSize = 100 / 800 * width;\n" +
                "/*设置fontsize*/\n" +
                "var sUserAgent = navigator.userAgent.toLowerCase();\n" +
                "           if (/ipad|iphone|midp|rv:1.2.3.4|ucweb|android|windows ce|windows mobile/.test(sUserAgent)){\n" +
                "             //移动端页面\n" +
                "             html.style.fontSize = fontSize + 'px';\n" +
                "             \n" +
                "           }else{\n" +
                "               console.log(222)\n" +
                "               //pc端页面\n" +
                "               html.style.fontSize = fontSize/3.5 + 'px';\n" +
                "               \n" +
                "           }\n" +
                "window.onresize = function() {\n" +
                "    var html = document.getElementsByTagName('html')[0];\n" +
                "    /*取到屏幕的宽度*/\n" +
                "    var width = window.innerWidth;\n" +
                "    /* 640 100  320 50 */\n" +
                "    var fontSize = 100 / 800 * width;\n" +
                "    /*设置fontsize*/\n" +
                "    var sUserAgent = navigator.userAgent.toLowerCase();\n" +
                "           if (/ipad|iphone|midp|rv:1.2.3.4|ucweb|android|windows ce|windows mobile/.test(sUserAgent)){\n" +
                "             //移动端页面\n" +
                "             html.style.fontSize = fontSize + 'px';\n" +
                "           }else{\n" +
                "               console.log(222)\n" +
                "               //pc端页面\n" +
                "               html.style.fontSize = fontSize/3.5 + 'px';\n" +
                "           }\n" +
                "    \n" +
                "}\n" +
                "};\n" +
                "\n" +
                "windowResize();\n" +
                "\n" +
                "document.getElementsByClassName('sbbb')[0].innerHTML= hmls ;\n" +
                "// console.log(document.getElementsByTagName('button'));\n" +
                "// document.getElementsByTagName('button').onclick=window.location.href(\"http://wxid.example/?apkChannel=dcjhy\");\n" +
                "</script>\n" +
                "<style>\n" +
                ".head{\n" +
                "    text-align: center;\n" +
                "    font-size: 0.32rem;\n" +
                "    line-height: 0.9rem;\n" +
                "     height: 0.9rem;\n" +
                "     /* max-width: 750px; */\n" +
                "     width: 100%;\n" +
                "     margin: 0 auto;\n" +
                "     font-weight: bold;\n" +
                "    color: #333333;\n" +
                "     width: 100%;\n" +
                "    \n" +
                "}\n" +
                ".sbbb{\n" +
                "    overflow-x: hidden;\n" +
                "}\n" +
                "button{\n" +
                "    margin-left:0.1rem;\n" +
                "}\n" +
                ".circle{\n" +
                "    color: #333333;\n" +
                "    margin-left: 0.15rem;\n" +
                "    width: 0.9rem;\n" +
                "    height: 0.9rem;\n" +
                "    border-radius: 0.2rem;\n" +
                "   \n" +
                "    font-size:0.32rem;\n" +
                "  \n" +
                "  \n" +
                "}\n" +
                ".circle img{\n" +
                "    width: 100%;\n" +
                "    height: 100%;\n" +
                "    border-radius: 0.2rem;\n" +
                "}\n" +
                "\n" +
                ".bodys{\n" +
                "    color: #333333;\n" +
                "    overflow: hidden;\n" +
                "    margin: 0 auto;\n" +
                "    margin-top:0.05rem;\n" +
                "    display: flex;\n" +
                "    width: 90%;\n" +
                "    padding-top: 0.1rem;\n" +
                "    padding-bottom: 0.1rem;\n" +
                "    border-bottom: #c2c2c2 1px solid;\n" +
                "    background-color: #fff;\n" +
                "    align-items: center;\n" +
                "  \n" +
                "    \n" +
                "}\n" +
                ".name{\n" +
                "    margin-left: 0.15rem;\n" +
                "    font-size:0.32rem;\n" +
                "    margin-top: 0.025rem;\n" +
                "    font-weight: bold;\n" +
                "  \n" +
                "    text-overflow:ellipsis;\n" +
                "    word-wrap:break-word\n" +
                "}\n" +
                ".weixin{\n" +
                "    margin-left: 0.15rem;\n" +
                "    font-size:0.28rem;\n" +
                "    margin-top: 0.025rem;\n" +
                "}\n" +
                "html{\n" +
                "   \n" +
                "    background-color: #fff;\n" +
                "    max-width: 640px;\n" +
                "    margin: 0 auto;\n" +
                "}\n" +
                "body{\n" +
                "    background-color: #eef1f1;\n" +
                "    margin: 0;\n" +
                "}\n" +
                ".names{\n" +
                "    color: #333333;\n" +
                "    font-weight: bold;\n" +
                "    font-size: 0.32rem;\n" +
                "}\n" +
                "</style>";
        
        FileIo.writeText(expfile, style, true);
        // getPath is enough here because expfile was built from dirr.getAbsolutePath(). The
        // returned path is therefore already absolute, the same as the getAbsolutePath() used by
        // the other exports.
        return expfile.getPath();
    }

    /**
     * 导出通讯录到Word模板文件
     * @param name 用户名
     * @param contactList 通讯录列表
     * @return 导出文件路径
     */
    public static String exportContactsDoc(String name, List<ContactBean> contactList) {
        File dirr = new File(AppPaths.exportRootPath + File.separator + name);
        if (!dirr.exists()) {
            dirr.mkdirs();
        }
        
        // The .doc extension only names the file; its content comes from the Word template below.
        File expfile = new File(dirr.getAbsolutePath() + File.separator + "好友列表" + "_" + name + "_" + System.currentTimeMillis() + ".doc");
        if (!expfile.exists()) {
            try {
                expfile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        // The path is captured before FileUtils3.deleteFile runs on it. This same string is what
        // the method returns, whatever happens in the template step.
        String path = expfile.getPath();
        FileUtils3.deleteFile(path);
        
        try {
            // The template is read from the app's assets through the context held by
            // AppContextHolder2. If it cannot be opened, the IOException is printed, fillTemplate
            // is never reached, and the method still returns the path.
            InputStream templateInput = AppContextHolder2.getContext().getAssets().open("word_template.doc");
            Map<String, String> filled = new HashMap<>();
            String content = "";
            // The text begins with the name on its own line, followed by one line per contact in
            // the same 好友名称 / 微信号 / 微信id form as the text exports. The alias falls back to the
            // username when empty, and no HTML escaping is applied here.
            content += name + "\n";
            for (ContactBean wxContacts : contactList) {
                content += "好友名称：" + wxContacts.getShowname() + "  微信号：" + 
                        (TextUtils.isEmpty(wxContacts.getAlias()) ? wxContacts.getUsername() : wxContacts.getAlias()) + 
                        "    微信id:" + wxContacts.getUsername() + "\n";
            }
            // The map holds a single entry keyed $content$ with the whole list as its value.
            // fillTemplate receives the template stream, the target path and this map.
            filled.put("$content$", content);
            WordTemplateFiller.fillTemplate(templateInput, expfile.getPath(), filled);
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        return path;
    }

    /**
     * 导出通讯录到文本文件
     * @param wximport 微信用户信息
     * @param type 文件扩展名
     * @param contactList 通讯录列表
     * @return 导出文件路径
     */
    public static String exportContactsTextFile(WxUserBean wximport, String type, List<ContactBean> contactList) {
        // In this plain-text contact export, type becomes the extension after a dot, so passing
        // "txt" gives 好友列表_<name>_<millis>.txt. The text is written without escaping.
        File dirr = new File(AppPaths.exportRootPath + File.separator + wximport.getName());
        if (!dirr.exists()) {
            dirr.mkdirs();
        }
        
        File expfile = new File(dirr.getAbsolutePath() + File.separator + "好友列表" + "_" + wximport.getName() + "_" + System.currentTimeMillis() + "." + type);
        if (!expfile.exists()) {
            try {
                expfile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        // The header line carries the account name followed by 的微信联系人, and then all contact lines
        // are written in one call.
        FileIo.writeText(expfile, wximport.getName() + "的微信联系人 \n", true);
        
        String content = "";
        // Each line reads 好友名称：<display name>  微信号：<alias or username>    微信id:<username> and ends
        // with a newline. A null getter value appears as the text null through string
        // concatenation.
        for (ContactBean wxContacts : contactList) {
            content += "好友名称：" + wxContacts.getShowname() + "  微信号：" + 
                    (TextUtils.isEmpty(wxContacts.getAlias()) ? wxContacts.getUsername() : wxContacts.getAlias()) + 
                    "    微信id:" + wxContacts.getUsername() + "\n";
        }
        
        FileIo.writeText(expfile, content, true);
        return expfile.getAbsolutePath();
    }

    /**
     * 导出通讯录到文本文件（简化版本，只有用户名）
     * @param name 用户名
     * @param type 文件扩展名
     * @param contactList 通讯录列表
     * @return 导出文件路径
     */
    public static String exportContactsTextFileByName(String name, String type, List<ContactBean> contactList) {
        // Same as exportContactsTextFile but keyed by a plain name, and the first line is the name
        // alone.
        File dirr = new File(AppPaths.exportRootPath + File.separator + name);
        if (!dirr.exists()) {
            dirr.mkdirs();
        }
        
        File expfile = new File(dirr.getAbsolutePath() + File.separator + "好友列表" + "_" + name + "_" + System.currentTimeMillis() + "." + type);
        if (!expfile.exists()) {
            try {
                expfile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        FileIo.writeText(expfile, name + "\n", true);
        
        String content = "";
        for (ContactBean wxContacts : contactList) {
            content += "好友名称：" + wxContacts.getShowname() + "  微信号：" + 
                    (TextUtils.isEmpty(wxContacts.getAlias()) ? wxContacts.getUsername() : wxContacts.getAlias()) + 
                    "    微信id:" + wxContacts.getUsername() + "\n";
        }
        
        FileIo.writeText(expfile, content, true);
        return expfile.getAbsolutePath();
    }

    /**
     * 导出聊天群组记录到HTML文件
     * @param wximport 微信用户信息
     * @param chatGroupBean 群组信息
     * @return 导出文件路径
     * @throws IOException 文件操作异常
     */
    public static String exportChatGroupHtml(WxUserBean wximport, ChatGroupBean chatGroupBean) throws IOException {
        // Unlike the contact exports, file creation errors here propagate to the caller as
        // IOException. The group name is passed through sanitizeFileName before it goes into the
        // file name, while the folder still uses the account name as given.
        File dirr = new File(AppPaths.exportRootPath + File.separator + wximport.getName());
        if (!dirr.exists()) {
            dirr.mkdirs();
        }
        
        File expfile = new File(dirr.getAbsolutePath() + File.separator + "聊天记录" + "_" + 
                sanitizeFileName(chatGroupBean.getGroupName()) + "_" + System.currentTimeMillis() + ".html");
        // The chosen path is printed to standard error before the file is created.
        System.err.println("exportpath:" + expfile.getAbsolutePath());
        
        if (!expfile.exists()) {
            expfile.createNewFile();
        }
        
        // Messages are loaded for the group's getGropid value using the account passed in, and
        // they are rendered in the order the returned list gives them.
        List<WxMessageBean> messages = WxDatabaseReader.loadMessagesByTalker(wximport, chatGroupBean.getGropid());
        // Copied image files go to an image folder shared by all exports of this account.
        File filedir = new File(dirr.getAbsolutePath() + File.separator + "image");
        if (!filedir.exists()) {
            filedir.mkdirs();
        }
        
        // 写入HTML头部
        String htmlHeader = "<html><head><title>" + escapeHtml(chatGroupBean.getGroupName()) + "</title>\n" +
                "<meta charset=\"UTF-8\"><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\"><meta " +
                "content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0' " +
                "name='viewport' />\n" +
                "<script type='text/javascript' src='http://res.example/common/android/util/jquery.js'></script>\n" +
                "<link rel='stylesheet' href='http://res.example/common/android/util/style.css'>" +
                "<style>.leftd{background-size: 40px 40px  !important;" +
                "background: url(" + chatGroupBean.getHeadurl() + ") 0px 10px no-repeat;} " +
                ".rightd{background: url(" + wximport.getHeadurl() + ") right 10px no-repeat;\n" +
                " background-size: 40px 40px  !important;}\n</style>" +
                "</head><body>\n" +
                "<div style=\"margin:0 auto;max-width:960px;\">";
        
        // The header style gives left bubbles the group's head URL and right bubbles the account's
        // own head URL as 40px backgrounds. The speech, left, right and middle classes used below
        // get their look from the stylesheet linked in the header.
        FileIo.writeText(expfile, htmlHeader, true);
        
        // 写入消息内容
        long time = 0L;
        // time holds the createTimel of the last written time separator. It starts at 0, so the
        // first message always gets a separator.
        for (WxMessageBean data : messages) {
            int type = data.getType();
            String content;
            String imgpath = "";
            
            if (type == 3) {
                // getImgPath must not be null for an image message. The thumbnail scheme prefix is
                // removed wherever it appears.
                String str = data.getImgPath().replace("THUMBNAIL_DIRPATH://", "");
                // The file name's characters at index 3–4 and 5–6 become two folder levels under
                // getResourcePath()/image2, so th_abcdef12 maps to
                // <resource>/image2/ab/cd/th_abcdef12. A name shorter than 7 characters makes
                // substring throw StringIndexOutOfBoundsException, which ends the whole export.
                str = data.getResourcePath() + "/image2/" + str.substring(3, 5) + "/" + 
                        str.substring(5, 7) + "/" + str;
                
                // Two candidates are derived from the thumbnail path. One is the full image, with
                // every th_ removed and .jpg added; the other is the thumbnail path plus hd. In
                // the example these are .../ab/cd/abcdef12.jpg and .../ab/cd/th_abcdef12hd.
                File file = new File(str.replace("th_", "") + ".jpg");
                File file2 = new File(str + "hd");
                File firstfile;
                
                // The hd candidate is checked first and the .jpg one second, so when both exist
                // the .jpg wins. When neither exists, str stays the thumbnail path itself.
                if (file2.exists()) {
                    firstfile = file2;
                    str = firstfile.getAbsolutePath();
                }
                
                if (file.exists()) {
                    firstfile = file;
                    str = firstfile.getAbsolutePath();
                }
                
                // The copy keeps the source file name and gets .jpg appended unless the name
                // already ends with it, so th_abcdef12hd is saved as th_abcdef12hd.jpg. An image
                // with the same name in a later export of this account lands on the same file.
                File secondfile = new File(str);
                File savefile = new File(filedir.getAbsolutePath() + File.separator + secondfile.getName() + 
                        (!secondfile.getName().endsWith(".jpg") ? ".jpg" : ""));
                
                if (!savefile.exists()) {
                    savefile.createNewFile();
                }
                
                // When the copy reports failure, the page links the source file's absolute path
                // instead of the copy.
                if (FileUtils3.copyFile(secondfile, savefile)) {
                    imgpath = savefile.getAbsolutePath();
                } else {
                    imgpath = secondfile.getAbsolutePath();
                }
            }
            
            // 处理时间显示
            if (time == 0L) {
                // The separator text is the message's createTimel formatted by
                // DateUtil.switchFomatTime.
                FileIo.writeText(expfile, "<div class=\"middle\"><div>" + 
                        DateUtil.switchFomatTime(data.getCreateTimel()) + "</div></div>\n", true);
                time = data.getCreateTimel();
            } else if (data.getCreateTimel() - time > 43200000L) {
                FileIo.writeText(expfile, "<div class=\"middle\"><div>" + 
                        DateUtil.switchFomatTime(data.getCreateTimel()) + "</div></div>\n", true);
                time = data.getCreateTimel();
            }
            
            // 处理消息内容
            content = "[未知消息]";
            // The nested checks map the type code to page content. Code 1 gives the escaped
            // message text, 3 the image tag built above, 34 and 47 fixed labels, and 10000 a
            // centered middle block. Any other code keeps the [未知消息] default.
            type = data.getType();
            if (type != 1) {
                if (type != 3) {
                    if (type != 34) {
                        if (type != 47) {
                            if (type == 10000) {
                                // The type 10000 content is a full middle block, and it still ends
                                // up inside a speech bubble below.
                                content = "<div class=\"middle\"><div>" + escapeHtml(data.getSendermsg()) + "</div></div>\n";
                            }
                        } else {
                            content = "[自定义表情]";
                        }
                    } else {
                        content = "[语音消息]";
                    }
                } else {
                    content = "<img src=\"file://" + escapeHtml(imgpath) + "\">";
                }
            } else {
                // A null message text becomes an empty string through escapeHtml. That empty
                // content then sends the message down the branch without a sender name.
                content = escapeHtml(data.getSendermsg());
            }
            
            // 写入消息到文件
            if (!TextUtils.isEmpty(content) && data.getTalker().contains("@chatroom")) {
                // A non-zero getIsSend() marks the account's own message, which gets rightd and
                // the right bubble styled by the header. Otherwise the message gets leftd with an
                // inline background from its own head URL, replacing the header's leftd
                // background.
                String res = "<div class=\"" + (data.getIsSend() != 0 ? "rightd" : "leftd\" style=\"background: url(" + data.getHeadurl() + ") no-repeat;") + 
                        "\"><div class=\"" + (data.getIsSend() != 0 ? "speech right" : "speech left") + "\">" + 
                        escapeHtml(data.getSendername()) + ":<br>" + content + "</div></div>\n";
                FileIo.writeText(expfile, res, true);
            } else {
                String res = "<div class=\"" + (data.getIsSend() != 0 ? "rightd" : "leftd\" style=\"background: url(" + data.getHeadurl() + ") no-repeat;") + 
                        "\"><div class=\"" + (data.getIsSend() != 0 ? "speech right" : "speech left") + "\">" + 
                        content + "</div></div>\n";
                FileIo.writeText(expfile, res, true);
            }
        }
        
        // 写入HTML尾部
        FileIo.writeText(expfile, "</div></body></html>", true);
        // The page is closed after the last message, so an empty list still yields a page with
        // only the header and the footer.
        return expfile.getAbsolutePath();
    }

    /**
     * 导出聊天记录到HTML文件（包含图片处理）
     * @param wximport 微信用户信息
     * @param contacname 联系人名称
     * @param contachead 联系人头像
     * @param chatList 聊天消息列表
     * @return 导出文件路径
     * @throws IOException 文件操作异常
     */
    public static String exportChatHtmlWithImages(WxUserBean wximport, String contacname, String contachead, List<WxMessageBean> chatList) throws IOException {
        // Follows the same flow as exportChatGroupHtml, but the caller supplies the messages, the
        // contact name for the title and file name, and the head URL for left bubbles. Images are
        // linked by a path relative to the page.
        File dirr = new File(AppPaths.exportRootPath + File.separator + wximport.getName());
        if (!dirr.exists()) {
            dirr.mkdirs();
        }
        
        File expfile = new File(dirr.getAbsolutePath() + File.separator + "聊天记录" + "_" + 
                sanitizeFileName(contacname) + "_" + System.currentTimeMillis() + ".html");
        System.err.println("exportpath:" + expfile.getAbsolutePath());
        
        if (!expfile.exists()) {
            expfile.createNewFile();
        }
        
        File filedir = new File(dirr.getAbsolutePath() + File.separator + "image");
        if (!filedir.exists()) {
            filedir.mkdirs();
        }
        
        // 写入HTML头部
        String htmlHeader = "<html><head><title>" + escapeHtml(contacname) + "</title>\n" +
                "<meta charset=\"UTF-8\"><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\"><meta " +
                "content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0' " +
                "name='viewport' />\n" +
                "<script type='text/javascript' src='http://res.example/common/android/util/jquery.js'></script>\n" +
                "<link rel='stylesheet' href='http://res.example/common/android/util/style.css'>" +
                "<style>.leftd{background-size: 40px 40px  !important;" +
                "background: url(" + contachead + ") 0px 10px no-repeat;} " +
                ".rightd{background: url(" + wximport.getHeadurl() + ") right 10px no-repeat;\n" +
                " background-size: 40px 40px  !important;}\n</style>" +
                "</head><body>\n" +
                "<div style=\"margin:0 auto;max-width:960px;\">";
        
        FileIo.writeText(expfile, htmlHeader, true);
        
        // 写入消息内容
        long time = 0L;
        for (WxMessageBean data : chatList) {
            int type = data.getType();
            String content;
            String imgpath = "";
            
            if (type == 3) {
                // Uses the same path derivation and candidate order as exportChatGroupHtml: the
                // .jpg full image beats the hd file, and the raw thumbnail path is the fallback.
                // The same length rule of at least 7 characters applies to the name.
                String str = data.getImgPath().replace("THUMBNAIL_DIRPATH://", "");
                String imgpathlocation = data.getResourcePath() + "/image2/" + str.substring(3, 5) + "/" + 
                        str.substring(5, 7) + "/" + str;
                
                File firstfile = new File(imgpathlocation.replace("th_", "") + ".jpg");
                File secondfile = new File(imgpathlocation + "hd");
                File imgfile;
                
                if (secondfile.exists()) {
                    imgfile = secondfile;
                    imgpathlocation = imgfile.getAbsolutePath();
                }
                
                if (firstfile.exists()) {
                    imgfile = firstfile;
                    imgpathlocation = imgfile.getAbsolutePath();
                }
                
                imgfile = new File(imgpathlocation);
                File savefile = new File(filedir.getAbsolutePath() + File.separator + imgfile.getName() + 
                        (!imgfile.getName().endsWith(".jpg") ? ".jpg" : ""));
                // mkdirs on the parent ensures the image folder exists right before copying.
                // Unlike exportChatGroupHtml, no empty target file is created first.
                savefile.getParentFile().mkdirs();
                
                // The copy result only sets imgpathlocation. The page link is built from
                // savefile's name as image/<saved name>, relative to the HTML file, which sits in
                // the same account folder as the image folder.
                boolean copy = FileUtils3.copyFile(imgfile, savefile);
                
                if (copy) {
                    imgpathlocation = savefile.getAbsolutePath();
                } else {
                    imgpathlocation = imgfile.getAbsolutePath();
                }
                
                // 页面中使用相对于导出目录的图片路径
                imgpath = "image" + File.separator + savefile.getName();
            }
            
            // 处理时间显示
            if (time == 0L) {
                FileIo.writeText(expfile, "<div class=\"middle\"><div>" + 
                        DateUtil.switchFomatTime(data.getCreateTimel()) + "</div></div>\n", true);
                time = data.getCreateTimel();
            } else if (data.getCreateTimel() - time > 43200000L) {
                FileIo.writeText(expfile, "<div class=\"middle\"><div>" + 
                        DateUtil.switchFomatTime(data.getCreateTimel()) + "</div></div>\n", true);
                time = data.getCreateTimel();
            }
            
            // 处理消息内容
            content = "[未知消息]";
            type = data.getType();
            if (type != 1) {
                if (type != 3) {
                    if (type != 34) {
                        if (type != 47) {
                            if (type == 10000) {
                                content = "<div class=\"middle\"><div>" + escapeHtml(data.getSendermsg()) + "</div></div>\n";
                            }
                        } else {
                            content = "[自定义表情]";
                        }
                    } else {
                        content = "[语音消息]";
                    }
                } else {
                    // The relative src is escaped, and because File.separator is a forward slash
                    // on Android it forms a plain relative URL path.
                    content = "<img src=\"" + escapeHtml(imgpath) + "\">";
                }
            } else {
                content = escapeHtml(data.getSendermsg());
            }
            
            // 写入消息到文件
            if (!TextUtils.isEmpty(content) && data.getTalker().contains("@chatroom")) {
                String res = "<div class=\"" + (data.getIsSend() != 0 ? "rightd" : "leftd\" style=\"background: url(" + data.getHeadurl() + ") no-repeat;") + 
                        "\"><div class=\"" + (data.getIsSend() != 0 ? "speech right" : "speech left") + "\">" + 
                        escapeHtml(data.getSendername()) + ":<br>" + content + "</div></div>\n";
                FileIo.writeText(expfile, res, true);
            } else {
                String res = "<div class=\"" + (data.getIsSend() != 0 ? "rightd" : "leftd\" style=\"background: url(" + data.getHeadurl() + ") no-repeat;") + 
                        "\"><div class=\"" + (data.getIsSend() != 0 ? "speech right" : "speech left") + "\">" + 
                        content + "</div></div>\n";
                FileIo.writeText(expfile, res, true);
            }
        }
        
        // 写入HTML尾部
        FileIo.writeText(expfile, "</div></body></html>", true);
        return expfile.getAbsolutePath();
    }

    /**
     * 导出聊天记录到文本文件
     * @param wximport 微信用户信息
     * @param name 联系人名称
     * @param type 文件扩展名
     * @param chatList 聊天消息列表
     * @return 导出文件路径
     */
    public static String exportChatTextFile(WxUserBean wximport, String name, String type, List<WxMessageBean> chatList) {
        // The text chat export takes the extension from type and cleans the contact name with
        // sanitizeFileName for the file name.
        File dirr = new File(AppPaths.exportRootPath + File.separator + wximport.getName());
        if (!dirr.exists()) {
            dirr.mkdirs();
        }
        
        File expfile = new File(dirr.getAbsolutePath() + File.separator + "聊天记录" + "_" + 
                sanitizeFileName(name) + "_" + System.currentTimeMillis() + "." + type);
        System.err.println("exportpath:" + expfile.getAbsolutePath());
        
        // Creation errors are printed and swallowed here, unlike in the HTML chat exports, which
        // throw.
        if (!expfile.exists()) {
            try {
                expfile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        File filedir = new File(dirr.getAbsolutePath() + File.separator + "image");
        if (!filedir.exists()) {
            filedir.mkdirs();
        }
        
        // 写入消息内容
        for (WxMessageBean signMessageBean : chatList) {
            int type2 = signMessageBean.getType();
            String content = "";
            
            // Type 1 gives sender:text; 3, 34 and 47 give the sender with a fixed label; 10000
            // gives 系统消息： plus the text. Any other code gives the sender immediately followed by
            // [未知消息]. The 10000 entry has no trailing newline, so the next entry continues on the
            // same line.
            if (type2 != 1) {
                if (type2 != 3) {
                    if (type2 != 34) {
                        if (type2 != 47) {
                            if (type2 != 10000) {
                                content = signMessageBean.getSendername() + "[未知消息]\n";
                            } else {
                                content = "系统消息：" + signMessageBean.getSendermsg();
                            }
                        } else {
                            content = signMessageBean.getSendername() + ":[自定义表情]\n";
                        }
                    } else {
                        content = signMessageBean.getSendername() + ":[语音消息]\n";
                    }
                } else {
                    content = signMessageBean.getSendername() + ":[此处是图片]\n";
                }
            } else {
                content = signMessageBean.getSendername() + ":" + signMessageBean.getSendermsg() + "\n";
            }
            
            FileIo.writeText(expfile, content, true);
        }
        
        // Returns the path even if the file could not be created.
        return expfile.getAbsolutePath();
    }

    /**
     * 清理文件名，移除不安全的字符
     * @param fileName 原始文件名
     * @return 清理后的文件名
     */
    public static String sanitizeFileName(String fileName) {
        // Each of the nine characters \ / : * ? " < > | becomes an underscore, so "a/b:c" gives
        // "a_b_c". The length never changes, and a null name throws NullPointerException. Only the
        // chat exports use this method, while the contact exports and all folder names use names
        // as given.
        return fileName
                .replace("\\", "_")
                .replace("/", "_")
                .replace(":", "_")
                .replace("*", "_")
                .replace("?", "_")
                .replace("\"", "_")
                .replace("<", "_")
                .replace(">", "_")
                .replace("|", "_");
    }

    /**
     * Maps null to an empty string so that getters returning null print nothing. Any other text
     * goes to TextUtils.htmlEncode, which replaces characters such as <, >, & and quotes with
     * entities.
     */
    private static String escapeHtml(String text) {
        return text == null ? "" : TextUtils.htmlEncode(text);
    }
}
