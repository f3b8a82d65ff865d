// Build step (run by exec-maven-plugin): what the Android Gradle plugin would do for this app.
// 1. unzips each library AAR, puts its classes.jar and libs/*.jar into the classes directory;
// 2. copies each library's res/ into a form that Debian's aapt (v1, API-29 framework) reads;
// 3. runs aapt over the app's and the libraries' resources: R.java for the app and for the library
//    packages whose classes use their R, and the resource APK that Robolectric loads;
// 4. writes Robolectric's com/android/tools/test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
    /**
     * Filled from arguments of the form "--key=value": substring(2, i) skips the two leading
     * characters, so "--work=out" maps "work" to "out". Every argument must contain '='.
     */
    static Map<String, String> opt = new HashMap<>();
    /**
     * Entries look like "attr/name", loaded by readFrameworkNames and read by knownAttr. They must
     * be loaded before filterRes runs, or every android: attribute counts as unknown.
     */
    static Set<String> frameworkNames = new HashSet<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            opt.put(a.substring(2, i), a.substring(i + 1));
        }
        Path work = Paths.get(opt.get("work"));
        Files.createDirectories(work);
        List<Path> libs = unpack(Paths.get(opt.get("aars")), work, Paths.get(opt.get("classes")));
        // Test AARs only add classes and jars to the test classes directory. Their returned
        // directories are dropped, so their resources never reach aapt.
        unpack(Paths.get(opt.get("testAars")), work.resolve("test"), Paths.get(opt.get("testClasses")));
        // Must come before the library loop, because filterRes decides known and unknown
        // attributes through frameworkNames.
        readFrameworkNames(work);
        Map<String, String> macros = new HashMap<>();
        // All libraries are scanned before any is filtered, so one library's resources can expand
        // macros defined in another. A name defined twice keeps the definition from the later
        // library in sorted order.
        for (Path lib : libs) collectMacros(lib.resolve("res"), macros);
        Set<String> compatAttrs = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        // Scanned after unpack has merged the library jars, so library classes that reference
        // their own R are found too.
        Set<String> used = packagesUsingR(Paths.get(opt.get("classes")));
        for (Path lib : libs) {
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            if (Files.isDirectory(lib.resolve("res"))) {
                Path out = lib.resolve("res-aapt");
                Path stamp = lib.resolve("res-aapt.stamp");
                // Filtered again when the stamp is missing or older than the library's manifest,
                // which unpack rewrites each time it re-extracts the AAR.
                if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(lib.resolve("AndroidManifest.xml"))) < 0) {
                    deleteTree(out);
                    filterRes(lib.resolve("res"), out, macros, compatAttrs);
                    Files.writeString(stamp, "");
                } else if (Files.exists(lib.resolve("compat-attrs.txt"))) {
                    // A skipped library contributes the compat attributes saved by an earlier run,
                    // because filterStyleables did not run for it this time.
                    compatAttrs.addAll(Files.readAllLines(lib.resolve("compat-attrs.txt")));
                }
                // compatAttrs accumulates across libraries, so each saved file holds every name
                // collected so far, not only this library's.
                Files.write(lib.resolve("compat-attrs.txt"), compatAttrs);
                resDirs.add(out);
            }
            // A package gets its own R class only when its manifest names it, some class file
            // refers to its R, R.txt is non-empty and it is not already listed.
            if (pkg != null && used.contains(pkg) && Files.exists(lib.resolve("R.txt")) && Files.size(lib.resolve("R.txt")) > 0
                    && !packages.contains(pkg)) packages.add(pkg);
        }
        Path compat = work.resolve("aapt-compat-res/values");
        Files.createDirectories(compat);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Each renamed attribute is declared as android_<name>, so a styleable entry rewritten by
        // filterStyleables (android:foo to android_foo) resolves.
        for (String a : compatAttrs) sb.append("  <attr name=\"android_").append(a).append("\" format=\"float\"/>\n");
        Files.writeString(compat.resolve("compat-attrs.xml"), sb.append("</resources>\n").toString());
        // The directory passed is the parent of values, since aapt expects a res root. It is added
        // after all library directories.
        resDirs.add(compat.getParent());
        runAapt(libs, resDirs, packages);
        writeTestConfig();
    }

    // ---------- 1. AARs ----------
    static List<Path> unpack(Path aars, Path work, Path classes) throws IOException {
        // Lists every library directory in sorted AAR name order, including ones skipped as up to
        // date. The list is empty when the AAR directory does not exist.
        List<Path> out = new ArrayList<>();
        if (!Files.isDirectory(aars)) return out;
        Files.createDirectories(classes);
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) { files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve(name);
            Path stamp = dir.resolve(".unpacked");
            out.add(dir);
            // Skipped only when the stamp is at least as new as the AAR and the .aar-<name> marker
            // is still in the classes directory. Clearing the classes directory therefore forces
            // re-extraction even when the work directory survives.
            if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0
                    && Files.exists(classes.resolve(".aar-" + name))) continue;
            // Cleared first, so files removed from a newer AAR do not linger.
            deleteTree(dir);
            Files.createDirectories(dir);
            List<Path> jars = new ArrayList<>();
            try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    if (e.isDirectory()) continue;
                    Path t = dir.resolve(e.getName()).normalize();
                    // Entries that normalize to a path outside the library directory, such as
                    // "../x", are skipped.
                    if (!t.startsWith(dir)) continue;
                    Files.createDirectories(t.getParent());
                    Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
                    if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar"))) jars.add(t);
                }
            }
            // Jars are merged after the whole AAR is written out, in entry order; a later jar
            // overwrites same-named classes from an earlier one.
            for (Path jar : jars) extractJar(jar, classes);
            // Stamp and marker are written last, so an interrupted extraction is redone on the
            // next run.
            Files.writeString(stamp, "");
            Files.writeString(classes.resolve(".aar-" + name), "");
        }
        return out;
    }

    static void extractJar(Path jar, Path classes) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directories, the jar manifest, module-info and META-INF signature files are
                // skipped; they belong to the individual jar, and many jars are merged into one
                // directory.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                        || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                Path t = classes.resolve(n).normalize();
                // Same containment check as in unpack; entries that would land outside the classes
                // directory are skipped.
                if (!t.startsWith(classes)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // The package is read with a regex over the raw text, not an XML parse; the first
        // package="..." wins, and the result is null when the file is missing or has no match.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** Packages p for which some class file names the class p.R$something. */
    static Set<String> packagesUsingR(Path classes) throws IOException {
        Set<String> found = new HashSet<>();
        // Class files are read as ISO-8859-1, one char per byte, so internal names like
        // "com/example/R$string" appear as plain text and group 1 becomes "com.example". Only
        // lowercase inner names after the $ match.
        Pattern p = Pattern.compile("([a-zA-Z0-9_/]+)/R\\$[a-z]+");
        try (Stream<Path> s = Files.walk(classes)) {
            for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".class"))::iterator) {
                String txt = new String(Files.readAllBytes(f), StandardCharsets.ISO_8859_1);
                Matcher m = p.matcher(txt);
                while (m.find()) found.add(m.group(1).replace('/', '.'));
            }
        }
        return found;
    }

    // ---------- 2. resources for aapt v1 ----------
    static void readFrameworkNames(Path work) throws Exception {
        Path cache = work.resolve("framework-res-names.txt");
        // Once the cache file exists, aapt is not run again and its names are reused as they are.
        if (!Files.exists(cache)) {
            Process pr = new ProcessBuilder(opt.get("aapt"), "dump", "resources", opt.get("framework")).redirectErrorStream(true).start();
            String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            int rc = pr.waitFor();
            Set<String> names = new TreeSet<>();
            // Each "android:attr/textColor" in the dump adds "attr/textColor"; the type part is
            // lowercase letters only.
            Matcher m = Pattern.compile("android:([a-z]+/[A-Za-z0-9_.]+)").matcher(out);
            while (m.find()) names.add(m.group(1));
            // Both a non-zero exit and a dump with no names stop the build, and aapt's output is
            // included in the message.
            if (rc != 0 || names.isEmpty()) throw new IllegalStateException("aapt dump resources failed:\n" + out);
            Files.write(cache, names);
        }
        frameworkNames.addAll(Files.readAllLines(cache));
    }

    static boolean knownAttr(String name) { return frameworkNames.contains("attr/" + name); }

    /**
     * DOTALL lets a macro body span lines, and the lazy body ends at the first closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            // Only files directly inside directories whose name starts with "values" are searched.
            for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml") && x.getParent().getFileName().toString().startsWith("values"))::iterator) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static String expandMacros(String s, Map<String, String> macros) {
        // Runs at most ten passes, so macros whose bodies use other macros expand: @macro/a to
        // @macro/b to @string/x takes two. An unknown name is put back unchanged, so the loop
        // keeps passing until the limit.
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    static void filterRes(Path res, Path out, Map<String, String> macros, Set<String> compatAttrs) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        for (Path dir : dirs) {
            String dn = dir.getFileName().toString();
            // find() takes the first -v<digits> qualifier: values-v31 is skipped, drawable-v21 is
            // kept.
            Matcher v = Pattern.compile("-v(\\d+)").matcher(dn);
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
            Path od = out.resolve(dn);
            Files.createDirectories(od);
            List<Path> files;
            try (Stream<Path> s = Files.list(dir)) { files = s.collect(Collectors.toList()); }
            for (Path f : files) {
                // Non-XML files such as images are copied unchanged.
                if (!f.toString().endsWith(".xml")) { Files.copy(f, od.resolve(f.getFileName()), StandardCopyOption.REPLACE_EXISTING); continue; }
                String x = Files.readString(f);
                // Macro definitions are dropped from the output; main has already collected them,
                // and the line below expands references inline.
                x = MACRO.matcher(x).replaceAll("");
                x = expandMacros(x, macros);
                if (dn.startsWith("values")) {
                    // Both the self-closing and the empty-bodied <id> forms become <item
                    // type="id">.
                    x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>");
                    x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item name=\"$1\" type=\"id\"/>");
                    // Only a dimen whose value ends in '%' changes: <dimen name="w">50%</dimen>
                    // becomes a fraction item holding 50%.
                    x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    // Styleables are rewritten before unknown items are removed, so compatAttrs
                    // collects every unknown name first.
                    x = filterStyleables(x, compatAttrs);
                    x = removeUnknownItems(x);
                } else if (dn.startsWith("layout")) {
                    // Layout references to ids become declarations, so an id used before, or
                    // without, a declaration is created instead of left unresolved.
                    x = x.replace("\"@id/", "\"@+id/");
                }
                // Runs on every XML file, values files included.
                x = removeUnknownXmlAttrs(x);
                Files.writeString(od.resolve(f.getFileName()), x);
            }
        }
    }

    static String filterStyleables(String x, Set<String> compatAttrs) {
        Matcher m = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL).matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            // Only attributes named android:... inside a declare-styleable match. The tag is
            // rebuilt with just its name, so other attributes such as format are dropped. An
            // unknown android:foo becomes android_foo and "foo" is recorded.
            Matcher a = Pattern.compile("<attr\\s+[^>]*?name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>)").matcher(block);
            StringBuilder bb = new StringBuilder();
            while (a.find()) {
                String name = a.group(1);
                String rep;
                if (knownAttr(name)) rep = "<attr name=\"android:" + name + "\"" + a.group(2);
                else { compatAttrs.add(name); rep = "<attr name=\"android_" + name + "\"" + a.group(2); }
                a.appendReplacement(bb, Matcher.quoteReplacement(rep));
            }
            a.appendTail(bb);
            m.appendReplacement(sb, Matcher.quoteReplacement(bb.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String removeUnknownItems(String x) {
        // A style item for an unknown android: attribute is removed together with its body; items
        // without the android: prefix are left alone.
        Matcher m = Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>", Pattern.DOTALL).matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(knownAttr(m.group(1)) ? m.group() : ""));
        m.appendTail(sb);
        return sb.toString();
    }

    static String removeUnknownXmlAttrs(String x) {
        // Removes each unknown android:name="..." attribute together with the whitespace in front
        // of it; known ones are written back unchanged.
        Matcher m = Pattern.compile("\\sandroid:([A-Za-z0-9_]+)=\"[^\"]*\"").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(knownAttr(m.group(1)) ? m.group() : ""));
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------- 3. aapt ----------
    static void runAapt(List<Path> libs, List<Path> resDirs, List<String> packages) throws Exception {
        Path gen = Paths.get(opt.get("gen"));
        Path apk = Paths.get(opt.get("apk"));
        Path assets = apk.getParent().resolve("assets");
        // The assets directory beside the APK is rebuilt every run: library assets first, then the
        // app's, so the app's files replace same-named library ones.
        deleteTree(assets);
        for (Path lib : libs) copyTree(lib.resolve("assets"), assets);
        copyTree(Paths.get(opt.get("assets")), assets);
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        // -m creates package directories under -J, and --auto-add-overlay lets later resource
        // directories add new resources, not only override existing ones.
        List<String> cmd = new ArrayList<>(List.of(opt.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "-M", opt.get("manifest"), "-I", opt.get("framework")));
        // The app's resources, when present, come before every library directory, and the compat
        // directory comes last.
        if (Files.isDirectory(Paths.get(opt.get("res")))) cmd.addAll(List.of("-S", opt.get("res")));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // Joined with ':', so "a.b:c.d" produces an R class in each package as well as in the
        // manifest's package.
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        // Split on single spaces; empty pieces from doubled spaces are dropped, and a missing
        // option adds nothing.
        for (String e : opt.getOrDefault("aaptExtra", "").split(" ")) if (!e.isEmpty()) cmd.add(e);
        cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
        // inheritIO sends aapt's output straight to the build log; a non-zero exit stops the
        // build.
        Process pr = new ProcessBuilder(cmd).inheritIO().start();
        if (pr.waitFor() != 0) throw new IllegalStateException("aapt failed");
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith("R.java"))::iterator)
                Files.writeString(f, Files.readString(f).replaceAll("(?s)/\\*.*?\\*/", ""));
        }
    }

    // ---------- 4. Robolectric ----------
    static void writeTestConfig() throws IOException {
        Path f = Paths.get(opt.get("testConfig"));
        Files.createDirectories(f.getParent());
        // Must run after runAapt, since the assets line is written only when runAapt left an
        // assets directory.
        Path assets = Paths.get(opt.get("apk")).getParent().resolve("assets");
        // All paths are absolute. When the app manifest has no package attribute, the custom
        // package written is the text "null".
        String s = "android_merged_manifest=" + Paths.get(opt.get("manifest")).toAbsolutePath() + "\n"
                + "android_merged_resources=" + Paths.get(opt.get("res")).toAbsolutePath() + "\n"
                + "android_resource_apk=" + Paths.get(opt.get("apk")).toAbsolutePath() + "\n"
                + (Files.isDirectory(assets) ? "android_merged_assets=" + assets.toAbsolutePath() + "\n" : "")
                + "android_custom_package=" + manifestPackage(Paths.get(opt.get("manifest"))) + "\n";
        Files.writeString(f, s);
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source is a no-op.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            // Files.walk visits a directory before its contents, so parent directories exist
            // before files are copied into them.
            for (Path p : (Iterable<Path>) s::iterator) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts every path after its parent, so files are deleted first and each
            // directory is empty when its turn comes.
            for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(x);
        }
    }
}
