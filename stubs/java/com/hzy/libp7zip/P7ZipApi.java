/*
 * Stand-in for libp7zip (com.hzy.libp7zip.P7ZipApi: 7-Zip's command line run through JNI), which
 * is not served on Maven. Written from the app's calls: executeCommand takes a 7-Zip command line
 * and answers 7-Zip's exit code (0 = done, 2 = fatal error, 7 = bad command line). It does the
 * zip work itself with java.util.zip: "a" packs files/folders into a zip archive (a folder goes in
 * under its own name, as 7-Zip does), "x" unpacks a zip archive into the -o folder keeping paths,
 * "e" unpacks it without paths. Other archive types answer 2.
 */
package com.hzy.libp7zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class P7ZipApi {
    public static final int EXIT_OK = 0;
    public static final int EXIT_FATAL = 2;
    public static final int EXIT_COMMAND = 7;

    public static int executeCommand(String command) {
        List<String> args = split(command);
        if (args.size() < 3 || !args.get(0).startsWith("7z")) {
            return EXIT_COMMAND;
        }
        String verb = args.get(1);
        String type = "zip";
        String outDir = null;
        List<String> names = new ArrayList<>();
        for (String arg : args.subList(2, args.size())) {
            if (arg.startsWith("-t")) {
                type = arg.substring(2);
            } else if (arg.startsWith("-o")) {
                outDir = arg.substring(2);
            } else if (!arg.startsWith("-")) {
                names.add(arg);
            }
        }
        if (names.isEmpty()) {
            return EXIT_COMMAND;
        }
        try {
            switch (verb) {
                case "a":
                    if (!"zip".equals(type) || names.size() < 2) {
                        return "zip".equals(type) ? EXIT_COMMAND : EXIT_FATAL;
                    }
                    pack(new File(names.get(0)), names.subList(1, names.size()));
                    return EXIT_OK;
                case "x":
                case "e":
                    File archive = new File(names.get(0));
                    unpack(archive, new File(outDir != null ? outDir : archive.getAbsoluteFile().getParent()), verb.equals("x"));
                    return EXIT_OK;
                default:
                    return EXIT_COMMAND;
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return EXIT_FATAL;
        }
    }

    private static void pack(File archive, List<String> sources) throws IOException {
        File parent = archive.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            for (String source : sources) {
                File file = new File(source);
                if (!file.exists()) {
                    throw new IOException("missing " + source);
                }
                add(zip, file, file.getName());
            }
        }
    }

    private static void add(ZipOutputStream zip, File file, String name) throws IOException {
        if (file.isDirectory()) {
            zip.putNextEntry(new ZipEntry(name + "/"));
            zip.closeEntry();
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    add(zip, child, name + "/" + child.getName());
                }
            }
            return;
        }
        zip.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            copy(in, zip);
        }
        zip.closeEntry();
    }

    private static void unpack(File archive, File outDir, boolean keepPaths) throws IOException {
        String root = outDir.getCanonicalPath() + File.separator;
        try (ZipFile zip = new ZipFile(archive)) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                String name = keepPaths ? entry.getName() : new File(entry.getName()).getName();
                File target = new File(outDir, name);
                // an entry pointing outside the folder is not written
                if (!target.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    if (keepPaths) {
                        target.mkdirs();
                    }
                    continue;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    copy(in, out);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
    }

    /** Splits a command line on blanks, keeping "quoted parts" together. */
    private static List<String> split(String command) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean quoted = false;
        boolean any = false;
        for (char c : command.toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
                any = true;
            } else if (c == ' ' && !quoted) {
                if (any) {
                    out.add(cur.toString());
                    cur.setLength(0);
                    any = false;
                }
            } else {
                cur.append(c);
                any = true;
            }
        }
        if (any) {
            out.add(cur.toString());
        }
        return out;
    }
}
