package cn.zenravio.picture.scanner.spirit;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.protocol.a;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ActionCommand {
    public static List<ActionCommand> parseCommands(JSONObject config) {
        List<ActionCommand> list = new ArrayList<ActionCommand>();
        if (config == null) {
            return list;
        } else {
            // Several commands may share the "name" value, separated by ';'.
            String commands = config.optString("name", "");
            String[] commandArray = splitCommands(commands);
            if (commandArray == null) {
                return list;
            }
            for (int i = 0; i < commandArray.length; i++) {
                a commandType = a.a(commandArray[i]);
                // Unrecognised commands are dropped, so every returned command has a real type.
                if (commandType == a.None) {
                    continue;
                }
                ActionCommand action = new ActionCommand(commandArray[i], commandType);
                // Segments stay null for a command without a parenthesised argument list.
                String[] segments = parseArguments(commandArray[i]);
                action.segments = segments;
                list.add(action);
            }
            return list;
        }
    }

    /**
     * 括号内参数为 tid,accessToken,deviceId（用逗号分割），
     * 后两者均非空时保存
     */
    public static void applyTidCommand(ActionCommand command) {
        String[] values = command.getSegments();
        // Only the exact form tid(accessToken,deviceId) is acted on; any other argument count is
        // ignored.
        if (values.length != 3) {
            return;
        }
        if (TextUtils.equals("tid", values[0])) {
            Context content = ApplicationHolder.getInstance().getContext();
            SessionStore store = SessionStore.getInstance();
            if (TextUtils.isEmpty(values[1]) || TextUtils.isEmpty(values[2])) {
                return;
            }
            store.setAccessToken(values[1]);
            store.setDeviceId(values[2]);
            store.saveToStorage(content);
        } else {
            return;
        }
    }

    public static String[] parseArguments(String commands) {
        List<String> arguments = new ArrayList<String>();
        int pStart = commands.indexOf('(');
        // lastIndexOf keeps inner ')' in the argument text, so "f(a(b))" yields the argument
        // "a(b".
        int pEnd = commands.lastIndexOf(')');
        if (pStart == -1
                || pEnd == -1
                || pEnd <= pStart) {
            // Null means no usable parentheses; "f()" passes this check and yields an empty array
            // instead.
            return null;
        }
        String argumentString = commands.substring(pStart + 1, pEnd);
        String[] argumentArray = argumentString.split(",");
        if (argumentArray != null) {
            for (int i = 0; i < argumentArray.length; i++) {
                // Only pieces empty before trimming are skipped, so a piece of spaces alone is
                // added as an empty string.
                if (TextUtils.isEmpty(argumentArray[i])) {
                    continue;
                }
                String argument = argumentArray[i].trim();
                // Quotes are stripped anywhere in the piece, not only at its ends: "f( 'x', \"y\"
                // )" gives x and y.
                argument = argument.replaceAll("'", "");
                argument = argument.replaceAll("\"", "");
                arguments.add(argument);
            }
        }
        return arguments.toArray(new String[0]);
    }

    public static String[] splitCommands(String commands) {
        // Null, not an empty array, for null or empty input.
        return TextUtils.isEmpty(commands) ? null : commands.split(";");
    }

    public ActionCommand(String name) {
        this.name = name;
    }

    public ActionCommand(String name, a type) {
        this.name = name;
        this.type = type;
    }

    public String name;
    public String[] segments;
    public a type;

    public String getName() {
        return name;
    }

    public a getType() {
        return type;
    }

    public String[] getSegments() {
        return segments;
    }
}
