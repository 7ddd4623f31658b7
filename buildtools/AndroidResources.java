import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven before compiling: unpacks the AARs that the dependency plugin copied
 * (those that predate AndroidX rewritten to androidx first, see jetify), puts their class jars
 * into target/classes, rewrites their resources into a form that Debian's
 * aapt (aapt1, API 29 framework) accepts, runs aapt to make R for the app and its packages, and
 * writes Robolectric's test_config.properties.
 *
 * Arguments: basedir appPackage extraAppPackages(colon separated) frameworkRes
 * [jetifiedArtifactIds(colon separated)]
 */
public class AndroidResources {
    static Set<String> frameworkAttrs = new HashSet<>();
    static Pattern LOCALE = Pattern.compile("^[a-z]{2,3}(-r[A-Z]{2})?$|^b\\+.*");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        String appPackage = args[1];
        String extra = args[2];
        String framework = args[3];
        Path target = base.resolve("target");
        Path aars = target.resolve("aars");
        Path unpacked = target.resolve("aar");
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        loadFrameworkAttrs(framework);

        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>(Arrays.asList(extra.split(":")));
        List<String> jetified = args.length > 4 ? Arrays.asList(args[4].split(":")) : Collections.emptyList();
        File[] files = aars.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        Arrays.sort(files);
        for (File aar : files) {
            Path dir = unpacked.resolve(aar.getName().replace(".aar", ""));
            deleteTree(dir);
            Path source = aar.toPath();
            if (jetified.stream().anyMatch(id -> aar.getName().startsWith(id + "-"))) {
                source = jetify(source, target.resolve("jetified").resolve(aar.getName()));
            }
            unzip(source, dir);
            Path jar = dir.resolve("classes.jar");
            if (Files.exists(jar)) unzip(jar, classes);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    for (Path l : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(l, classes);
                }
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) {
                fixResources(res);
                resDirs.add(res.toString());
                String manifest = new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")), "UTF-8");
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (m.find()) packages.add(m.group(1));
            }
        }
        Path genR = target.resolve("generated-sources/r");
        deleteTree(genR);
        Files.createDirectories(genR);
        Files.createDirectories(target.resolve("aapt"));
        Path apk = target.resolve("aapt/resources.ap_");
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        packages.remove(appPackage);
        cmd.addAll(Arrays.asList("-I", framework, "-J", genR.toString(), "--extra-packages",
                String.join(":", packages), "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, ("android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + appPackage + "\n").getBytes("UTF-8"));
    }

    /**
     * Writes the AAR rewritten from the old support libraries (android.support, android.arch) to
     * androidx, its classes, manifest and resources, as Gradle's jetifier does. Names that have no
     * androidx mapping stay (android.support.FILE_PROVIDER_PATHS, which androidx's FileProvider reads too).
     */
    @SuppressWarnings("deprecation")
    static Path jetify(Path aar, Path out) throws IOException {
        Files.createDirectories(out.getParent());
        Files.deleteIfExists(out);
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
                .transform(Collections.singleton(new FileMapping(aar.toFile(), out.toFile())), false);
        return out;
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void loadFrameworkAttrs(String framework) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework).redirectErrorStream(true).start();
        Pattern attr = Pattern.compile("android:attr/([A-Za-z_0-9]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            String line;
            while ((line = r.readLine()) != null) {
                Matcher m = attr.matcher(line);
                while (m.find()) frameworkAttrs.add(m.group(1));
            }
        }
        p.waitFor();
    }

    static void fixResources(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        for (Path d : dirs) {
            String name = d.getFileName().toString();
            if (dropFolder(name)) { deleteTree(d); continue; }
        }
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = new String(Files.readAllBytes(f), "UTF-8");
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(text);
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
        }
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String folder = f.getParent().getFileName().toString();
                String text = new String(Files.readAllBytes(f), "UTF-8");
                String fixed = folder.startsWith("values") ? fixValues(text, macros) : fixFile(text, macros);
                if (!fixed.equals(text)) Files.write(f, fixed.getBytes("UTF-8"));
            }
        }
    }

    static boolean dropFolder(String name) {
        String[] parts = name.split("-");
        for (int i = 1; i < parts.length; i++) {
            String q = parts[i];
            if (q.matches("v\\d+") && Integer.parseInt(q.substring(1)) > 29) return true;
            if (q.matches("[a-z]{2,3}") && !q.matches("land|port|ldrtl|ldltr|night|notnight|car|desk|television|appliance|watch|vrheadset|round|notround|long|notlong|large|small|normal|xlarge|anydpi|nodpi|mdpi|hdpi|xhdpi|xxhdpi|xxxhdpi|tvdpi|ldpi|finger|notouch|keysexposed|keyshidden|keyssoft|nokeys|qwerty|navexposed|navhidden|nonav|dpad|trackball|wheel|highdr|lowdr|widecg|nowidecg")) return true;
            if (q.startsWith("b+") || q.matches("r[A-Z]{2}") || q.startsWith("mcc")) return true;
        }
        return false;
    }

    static String expandMacros(String text, Map<String, String> macros) {
        Matcher m = Pattern.compile("@macro/([A-Za-z_0-9.]+)").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String v = macros.getOrDefault(m.group(1), "@null");
            int guard = 0;
            while (v.startsWith("@macro/") && guard++ < 10) v = macros.getOrDefault(v.substring(7), "@null");
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String fixFile(String text, Map<String, String> macros) {
        text = expandMacros(text, macros);
        text = text.replaceAll("\"@id/", "\"@+id/");
        return dropUnknownAndroidAttributes(text);
    }

    static String dropUnknownAndroidAttributes(String text) {
        Matcher m = Pattern.compile("\\s+android:([A-Za-z_0-9]+)=\"[^\"]*\"").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String fixValues(String text, Map<String, String> macros) {
        text = text.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        text = expandMacros(text, macros);
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>[^<]*</id>", "<item type=\"id\" name=\"$1\"/>");
        text = text.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
        // style items of android attributes that API 29 lacks
        Matcher item = Pattern.compile("\\s*<item name=\"android:([A-Za-z_0-9]+)\"(\\s*/>|>[\\s\\S]*?</item>)").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (item.find()) {
            item.appendReplacement(sb, frameworkAttrs.contains(item.group(1)) ? Matcher.quoteReplacement(item.group()) : "");
        }
        item.appendTail(sb);
        text = sb.toString();
        // declare-styleables: unknown android attrs become local android_X attrs, no format on android: attrs, no duplicates
        Matcher ds = Pattern.compile("(<declare-styleable[^>]*>)([\\s\\S]*?)(</declare-styleable>)").matcher(text);
        sb = new StringBuffer();
        Set<String> localAttrs = new LinkedHashSet<>();
        while (ds.find()) {
            String body = ds.group(2);
            Matcher a = Pattern.compile("<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>[\\s\\S]*?</attr>)").matcher(body);
            StringBuffer out = new StringBuffer();
            Set<String> seen = new HashSet<>();
            while (a.find()) {
                String name = a.group(1);
                String rep;
                if (!seen.add(name)) rep = "";
                else if (name.startsWith("android:")) {
                    String n = name.substring(8);
                    if (frameworkAttrs.contains(n)) rep = "<attr name=\"" + name + "\"/>";
                    else {
                        localAttrs.add("android_" + n);
                        rep = "<attr name=\"android_" + n + "\"/>";
                    }
                } else rep = a.group();
                a.appendReplacement(out, Matcher.quoteReplacement(rep));
            }
            a.appendTail(out);
            ds.appendReplacement(sb, Matcher.quoteReplacement(ds.group(1) + out + ds.group(3)));
        }
        ds.appendTail(sb);
        text = sb.toString();
        if (!localAttrs.isEmpty()) {
            StringBuilder defs = new StringBuilder();
            for (String n : localAttrs) {
                if (!text.contains("<attr name=\"" + n + "\" format")) defs.append("\n    <attr name=\"").append(n).append("\" format=\"reference|string|integer|float|boolean|color|dimension\"/>");
            }
            text = text.replaceFirst("(<resources[^>]*>)", "$1" + Matcher.quoteReplacement(defs.toString()));
        }
        return text;
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                if (e.getName().startsWith("META-INF/") && e.getName().endsWith(".SF")) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
