import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipInputStream;

/**
 * Android resource step of a Maven build, run as a single-file Java program (java AndroidBuild.java ...)
 * from exec-maven-plugin in generate-sources.
 *
 * 1. Unpacks every AAR that maven-dependency-plugin:copy-dependencies put in target/aar/{main,test}-files
 *    into target/aar/{main,test}/NAME/ and unzips its classes.jar (and libs/*.jar) into target/classes
 *    (main) or target/test-classes (test-only AARs), which are on kotlinc's, javac's and surefire's class path.
 *    (maven-dependency-plugin:unpack* cannot do it: "No such archiver: 'aar'".)
 * 2. Builds a small "android" stub package with the public framework resources that are newer than
 *    Debian's framework-res.apk (API 29), e.g. android:lStar used by androidx.core >= 1.6, with their real ids.
 *    Before that, ResSanitizer rewrites the aapt2-only constructs of the AARs' res folders (see there).
 * 3. Runs aapt (v1) on src/main/res + every AAR's res: R.txt and a resource APK (manifest + resources.arsc +
 *    compiled XML + assets) for Robolectric; then writes compact R.java files from R.txt: the app package with
 *    every symbol, each AAR package with the symbols of its own R.txt (AAR classes reference those R classes).
 * 4. Optionally (--syntheticSources=) writes kotlinx.android.synthetic replacement sources (SyntheticShims).
 * 5. Writes com/android/tools/test_config.properties (android_merged_manifest, android_resource_apk,
 *    android_custom_package), the three keys Robolectric 4.18's DefaultManifestFactory reads.
 *
 * Options (all --key=value): basedir, builddir, androidAll (path of the android-all jar), package (app package),
 * aapt (default aapt), framework (default /usr/share/android-framework-res/framework-res.apk),
 * syntheticSources (a Kotlin source root: generate kotlinx.android.synthetic replacements for the layouts it imports),
 * minSdk (default 24), targetSdk (default 35),
 * extraRPackages (comma-separated packages that get an R class with all of the app's symbols),
 * sources + leftOut + included: mirror the source root into the included folder (hard links), leaving out the
 * files and folders that the left-out list names (one path a line relative to the source root, a folder ends
 * in '/', '#' starts a comment); the compilers read the included folder.
 */
public class AndroidBuild {
    /** Bump when this file changes in a way that must redo unpacked AARs / aapt output without mvn clean. */
    static final String VERSION = "8";
    static final String ANY_FORMAT = "reference|string|color|dimension|boolean|integer|float|fraction";

    public static void main(String[] args) throws Exception {
        Map<String, String> o = new LinkedHashMap<>();
        for (String a : args) {
            int eq = a.indexOf('=');
            if (!a.startsWith("--") || eq < 0) throw new IllegalArgumentException("expected --key=value, got " + a);
            o.put(a.substring(2, eq), a.substring(eq + 1));
        }
        Path base = Paths.get(req(o, "basedir")).toAbsolutePath();
        Path out = Paths.get(req(o, "builddir")).toAbsolutePath();
        Path androidAll = Paths.get(req(o, "androidAll"));
        String appPackage = req(o, "package");
        String aapt = o.getOrDefault("aapt", "aapt");
        Path framework = Paths.get(o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
        String minSdk = o.getOrDefault("minSdk", "24");
        String targetSdk = o.getOrDefault("targetSdk", "35");

        if (!Files.exists(framework)) fail(framework + " not found: apt-get install aapt android-framework-res");
        try {
            new ProcessBuilder(aapt, "version").redirectErrorStream(true).start().waitFor();
        } catch (IOException e) {
            fail("cannot run " + aapt + ": apt-get install aapt android-framework-res");
        }

        if (o.containsKey("parcelize")) unshade(Paths.get(o.get("parcelize")), Paths.get(o.get("parcelizeOut")));
        if (o.containsKey("sources")) {
            int n = mirrorSources(Paths.get(o.get("sources")), Paths.get(o.get("leftOut")), Paths.get(o.get("included")));
            System.out.printf("android: %d source files in the build%n", n);
        }

        long t0 = System.nanoTime();
        List<Path> mainAars = unpackAars(out.resolve("aar/main-files"), out.resolve("aar/main"), out.resolve("classes"));
        List<Path> testAars = unpackAars(out.resolve("aar/test-files"), out.resolve("aar/test"), out.resolve("test-classes"));
        long t1 = System.nanoTime();
        System.out.printf("android: %d main AARs, %d test AARs unpacked (%d ms)%n", mainAars.size(), testAars.size(), (t1 - t0) / 1_000_000);

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path res = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        Path work = out.resolve("aapt");
        Path gen = out.resolve("generated-sources/aapt");
        Path apk = work.resolve("resources.ap_");
        Path stamp = work.resolve(".stamp");
        Files.createDirectories(work);

        // kotlinx.android.synthetic replacements depend on the Kotlin sources too: always regenerated (cheap)
        if (o.containsKey("syntheticSources")) {
            int n = SyntheticShims.generate(Paths.get(o.get("syntheticSources")), res, appPackage, androidAll,
                    out.resolve("generated-sources/synthetic"));
            System.out.printf("android: kotlinx.android.synthetic shims for %d layouts%n", n);
        }

        List<Path> inputs = new ArrayList<>(List.of(manifest, res, assets, out.resolve("aar/main")));
        if (current(stamp) && Files.exists(apk) && Files.exists(gen) && !newerThan(inputs, Files.getLastModifiedTime(stamp))) {
            System.out.println("android: resources up to date");
            writeTestConfig(out, manifest, apk, appPackage);
            return;
        }

        Path stub = frameworkStub(aapt, framework, androidAll, work);

        // Library res folders (first -S wins, so the app's own res goes first) and library packages.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "--min-sdk-version", minSdk, "--target-sdk-version", targetSdk,
                "-M", manifest.toString(), "-S", res.toString()));
        ResSanitizer.dedupeAttrs(mainAars);
        List<Path> allRes = new ArrayList<>(List.of(res));
        for (Path aar : mainAars) allRes.add(aar.resolve("res"));
        Path ids = idsRes(allRes, work);
        cmd.add("-S"); cmd.add(ids.toString());
        for (Path aar : mainAars) {
            Path r = aar.resolve("res");
            if (Files.isDirectory(r) && !isEmptyDir(r)) { cmd.add("-S"); cmd.add(r.toString()); }
        }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-I", framework.toString(), "-I", stub.toString()));
        // aapt's own R.java (with javadoc, one full copy per --extra-packages entry: 2.5 MB each) is not used;
        // only its R.txt, from which compact R classes are written below.
        Path aaptJava = work.resolve("aapt-java");
        deleteTree(aaptJava);
        Files.createDirectories(aaptJava);
        cmd.addAll(List.of("-J", aaptJava.toString(), "--output-text-symbols", work.toString(), "-F", apk.toString()));
        run(cmd, work.resolve("aapt.log"));
        long t2 = System.nanoTime();

        // R classes: the app package gets every symbol, each AAR package the symbols of its own R.txt
        // (as the Android Gradle plugin does), all with the ids aapt assigned.
        RSymbols all = RSymbols.read(work.resolve("R.txt"));
        deleteTree(gen);
        Files.createDirectories(gen);
        all.writeJava(gen, appPackage, null);
        // classes from other versions of the app name the same resources through their own R packages
        for (String pkg : o.getOrDefault("extraRPackages", "").split(",")) if (!pkg.isBlank()) all.writeJava(gen, pkg.strip(), null);
        Map<String, RSymbols> byPackage = new java.util.TreeMap<>();   // AARs may share a package
        for (Path aar : mainAars) {
            String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
            Path rtxt = aar.resolve("R.txt");
            if (pkg == null || pkg.equals(appPackage) || !Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            byPackage.computeIfAbsent(pkg, k -> new RSymbols()).addAll(RSymbols.read(rtxt));
        }
        for (Map.Entry<String, RSymbols> e : byPackage.entrySet()) all.writeJava(gen, e.getKey(), e.getValue());
        int libs = byPackage.size();
        long t3 = System.nanoTime();
        System.out.printf("android: aapt %d ms (%s, %d bytes); R.java for %s + %d library packages, %d symbols, %d ms%n",
                (t2 - t1) / 1_000_000, base.relativize(apk), Files.size(apk), appPackage, libs, all.size(), (t3 - t2) / 1_000_000);

        writeTestConfig(out, manifest, apk, appPackage);
        Files.writeString(stamp, VERSION);
    }

    /**
     * The Parcelize plugin jar is built for the shaded kotlin-compiler-embeddable (org.jetbrains.kotlin.com.intellij),
     * while kotlin-maven-plugin runs the plain kotlin-compiler (com.intellij): rewrite those names in its class files'
     * constant pools and service files so that the plugin matches the compiler that loads it.
     */
    static void unshade(Path in, Path out) throws IOException {
        if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(in)) > 0) return;
        byte[] from = "org/jetbrains/kotlin/com/intellij".getBytes(StandardCharsets.UTF_8);
        byte[] to = "com/intellij".getBytes(StandardCharsets.UTF_8);
        try (var zin = new ZipInputStream(Files.newInputStream(in));
             var zout = new java.util.zip.ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                byte[] data = zin.readAllBytes();
                if (e.getName().endsWith(".class")) data = relocateClass(data, from, to);
                else if (e.getName().startsWith("META-INF/services/"))
                    data = new String(data, StandardCharsets.UTF_8).replace("org.jetbrains.kotlin.com.intellij", "com.intellij")
                            .getBytes(StandardCharsets.UTF_8);
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(data);
                zout.closeEntry();
            }
        }
    }

    static byte[] relocateClass(byte[] c, byte[] from, byte[] to) {
        var out = new java.io.ByteArrayOutputStream(c.length);
        var dotFrom = new String(from, StandardCharsets.UTF_8).replace('/', '.').getBytes(StandardCharsets.UTF_8);
        var dotTo = new String(to, StandardCharsets.UTF_8).replace('/', '.').getBytes(StandardCharsets.UTF_8);
        out.write(c, 0, 10);
        int count = ((c[8] & 0xff) << 8) | (c[9] & 0xff), pos = 10;
        for (int i = 1; i < count; i++) {
            int tag = c[pos] & 0xff;
            int size = switch (tag) {
                case 1 -> 3 + (((c[pos + 1] & 0xff) << 8) | (c[pos + 2] & 0xff));
                case 7, 8, 16, 19, 20 -> 3;
                case 15 -> 4;
                case 3, 4, 9, 10, 11, 12, 17, 18 -> 5;
                case 5, 6 -> 9;
                default -> throw new IllegalStateException("constant pool tag " + tag);
            };
            if (tag == 1) {
                byte[] utf = java.util.Arrays.copyOfRange(c, pos + 3, pos + size);
                utf = replaceBytes(replaceBytes(utf, from, to), dotFrom, dotTo);
                out.write(1);
                out.write(utf.length >> 8);
                out.write(utf.length & 0xff);
                out.write(utf, 0, utf.length);
            } else {
                out.write(c, pos, size);
            }
            if (tag == 5 || tag == 6) i++;
            pos += size;
        }
        out.write(c, pos, c.length - pos);
        return out.toByteArray();
    }

    static byte[] replaceBytes(byte[] s, byte[] from, byte[] to) {
        var out = new java.io.ByteArrayOutputStream(s.length);
        for (int i = 0; i < s.length; ) {
            if (i + from.length <= s.length && java.util.Arrays.equals(s, i, i + from.length, from, 0, from.length)) {
                out.write(to, 0, to.length);
                i += from.length;
            } else {
                out.write(s[i++]);
            }
        }
        return out.toByteArray();
    }

    /** Mirrors src into dst by hard links, leaving out what the left-out list names. */
    static int mirrorSources(Path src, Path leftOut, Path dst) throws IOException {
        src = src.toRealPath();
        Set<String> files = new HashSet<>();
        List<String> folders = new ArrayList<>();
        if (Files.exists(leftOut)) {
            for (String line : Files.readAllLines(leftOut)) {
                String entry = line.split("#", 2)[0].strip();
                if (entry.isEmpty()) continue;
                if (entry.endsWith("/")) folders.add(entry); else files.add(entry);
            }
        }
        deleteTree(dst);
        int[] n = {0};
        try (var walk = Files.walk(src)) {
            for (Path p : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (!(rel.endsWith(".kt") || rel.endsWith(".java")) || files.contains(rel)) continue;
                if (folders.stream().anyMatch(rel::startsWith)) continue;
                Path target = dst.resolve(rel);
                Files.createDirectories(target.getParent());
                try {
                    Files.createLink(target, p.toAbsolutePath());
                } catch (IOException | UnsupportedOperationException e) {
                    Files.copy(p, target);
                }
                n[0]++;
            }
        }
        return n[0];
    }

    static void fail(String message) {
        System.err.println("android: " + message);
        System.exit(2);
    }

    static boolean current(Path marker) throws IOException {
        return Files.exists(marker) && Files.readString(marker).equals(VERSION);
    }

    static String req(Map<String, String> o, String k) {
        String v = o.get(k);
        if (v == null || v.isEmpty() || v.startsWith("${")) throw new IllegalArgumentException("missing --" + k + "=");
        return v;
    }

    /** Unzips each AAR of srcDir into destRoot/NAME/ and its classes.jar + libs/*.jar into classesDir. */
    static List<Path> unpackAars(Path srcDir, Path destRoot, Path classesDir) throws Exception {
        List<Path> result = new ArrayList<>();
        if (!Files.isDirectory(srcDir)) return result;
        List<Path> aars;
        try (Stream<Path> s = Files.list(srcDir)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Files.createDirectories(classesDir);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dest = destRoot.resolve(name);
            Path marker = dest.resolve(".unpacked");
            result.add(dest);
            if (current(marker) && Files.getLastModifiedTime(marker).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
            deleteTree(dest);
            unzip(Files.newInputStream(aar), dest, e -> true);
            if (Files.isDirectory(dest.resolve("res"))) ResSanitizer.sanitize(dest.resolve("res"));
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dest.resolve("classes.jar"))) jars.add(dest.resolve("classes.jar"));
            Path libs = dest.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            }
            for (Path jar : jars) {
                unzip(Files.newInputStream(jar), classesDir,
                        e -> !e.equals("META-INF/MANIFEST.MF") && !e.endsWith(".version") && !e.startsWith("META-INF/proguard/"));
            }
            Files.writeString(marker, VERSION);
        }
        return result;
    }

    interface EntryFilter { boolean accept(String name); }

    static void unzip(InputStream in, Path dest, EntryFilter filter) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                if (e.isDirectory() || !filter.accept(e.getName())) continue;
                Path target = dest.resolve(e.getName()).normalize();
                if (!target.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
                Files.createDirectories(target.getParent());
                Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * An extra "android" package (package id 0x01, built with aapt -x) declaring the public framework resources
     * that Debian's framework-res.apk (API 29) lacks but android-all (API 35) has, with their real ids:
     * attrs such as android:lStar, colors such as @android:color/system_neutral1_600, and a few other value types.
     * Passed as a second -I, aapt v1 then accepts references to them; at run time Robolectric's own SDK 35 framework
     * resources are used. Values here are placeholders.
     */
    static Path frameworkStub(String aapt, Path framework, Path androidAll, Path work) throws Exception {
        Path stub = work.resolve("android-stub.apk");
        if (Files.exists(stub)) return stub;
        // type name -> type id, and the names framework-res.apk already has
        Process p = new ProcessBuilder(aapt, "dump", "resources", framework.toString())
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        Map<String, Integer> typeIds = new HashMap<>();
        Set<String> known = new HashSet<>();   // "type/name" present in framework-res.apk
        Pattern spec = Pattern.compile("spec resource 0x01([0-9a-f]{2})([0-9a-f]{4}) android:([a-z]+)/([^:]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                Matcher m = spec.matcher(line);
                if (!m.find()) continue;
                typeIds.put(m.group(3), Integer.parseInt(m.group(1), 16));
                known.add(m.group(3) + "/" + m.group(4));
            }
        }
        if (p.waitFor() != 0 || typeIds.isEmpty()) throw new IOException("aapt dump resources " + framework + " failed");
        // how each value type is declared in the stub
        Map<String, String> decl = new LinkedHashMap<>();
        decl.put("attr", "<attr name=\"%s\" format=\"" + ANY_FORMAT + "\"/>");
        decl.put("id", "<item type=\"id\" name=\"%s\"/>");
        decl.put("string", "<string name=\"%s\">stub</string>");
        decl.put("dimen", "<dimen name=\"%s\">0dp</dimen>");
        decl.put("color", "<color name=\"%s\">#00000000</color>");
        decl.put("drawable", "<drawable name=\"%s\">#00000000</drawable>");
        decl.put("integer", "<integer name=\"%s\">0</integer>");
        decl.put("bool", "<bool name=\"%s\">false</bool>");
        decl.put("fraction", "<fraction name=\"%s\">0%%</fraction>");
        StringBuilder xml = new StringBuilder("<resources>\n");
        Map<String, Integer> counts = new LinkedHashMap<>();
        try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, ClassLoader.getPlatformClassLoader())) {
            for (Map.Entry<String, String> d : decl.entrySet()) {
                String typeName = d.getKey();
                Integer type = typeIds.get(typeName);
                if (type == null) continue;
                Class<?> rClass = Class.forName("android.R$" + typeName, false, cl);
                for (Field f : rClass.getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                    int id = f.getInt(null);
                    // names framework-res.apk lacks; same type id only (flagged resources of newer SDKs
                    // live in other type ids, e.g. 0x01b7xxxx). Some new public ids were private ids in API 29.
                    if ((id >>> 16) != (0x0100 | type) || known.contains(typeName + "/" + f.getName())) continue;
                    xml.append("  ").append(String.format(d.getValue(), f.getName())).append('\n');
                    xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", typeName, f.getName(), id));
                    counts.merge(typeName, 1, Integer::sum);
                }
            }
        }
        xml.append("</resources>\n");
        Path dir = work.resolve("android-stub");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), xml.toString());
        run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", stub.toString()), work.resolve("android-stub.log"));
        System.out.println("android: framework stub (resources newer than framework-res.apk): " + counts);
        return stub;
    }

    /** Declares every @id/x and @+id/x used in the given res folders, so forward references compile with aapt v1. */
    static Path idsRes(List<Path> resDirs, Path work) throws IOException {
        TreeSet<String> ids = new TreeSet<>();
        Pattern ref = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        for (Path res : resDirs) {
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                    Matcher m = ref.matcher(Files.readString(f));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        Path dir = work.resolve("ids/res/values");
        Files.createDirectories(dir);
        StringBuilder xml = new StringBuilder("<resources>\n");
        for (String id : ids) xml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        xml.append("</resources>\n");
        Files.writeString(dir.resolve("ids.xml"), xml.toString());
        return dir.getParent();
    }

    static void run(List<String> cmd, Path log) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        int rc = p.waitFor();
        if (rc != 0) {
            // aapt prints many harmless "ResourceType W" lines about the stub package; hide them on failure
            try (Stream<String> lines = Files.lines(log)) {
                lines.filter(l -> !l.startsWith("ResourceType W") && !l.startsWith("warning: Package not found"))
                        .limit(200).forEach(System.err::println);
            }
            throw new IOException(cmd.get(0) + " failed with exit code " + rc + " (full log: " + log + ")");
        }
    }

    static void writeTestConfig(Path out, Path manifest, Path apk, String pkg) throws IOException {
        Path f = out.resolve("generated-test-resources/aapt/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        String text = "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + pkg + "\n";
        if (!Files.exists(f) || !Files.readString(f).equals(text)) Files.writeString(f, text);
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static boolean isEmptyDir(Path d) throws IOException {
        try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); }
    }

    static boolean newerThan(List<Path> roots, FileTime t) throws IOException {
        for (Path r : roots) {
            if (!Files.exists(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                if (s.anyMatch(p -> {
                    try { return Files.getLastModifiedTime(p).compareTo(t) > 0; }
                    catch (IOException e) { throw new UncheckedIOException(e); }
                })) return true;
            }
        }
        return false;
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            for (Path p : (Iterable<Path>) s.sorted((a, b) -> b.getNameCount() - a.getNameCount())::iterator) Files.delete(p);
        }
    }
}

/**
 * Rewrites the aapt2-only constructs found in AAR res folders into what aapt v1 understands:
 * <ul>
 * <li>{@code <id name="x"/>} (values) becomes {@code <item type="id" name="x"/>};</li>
 * <li>{@code <macro name="m">value</macro>} definitions are removed and every {@code @macro/m} is replaced
 *     by its value (Material >= 1.8 uses several hundred of them);</li>
 * <li>{@code <attr name="android:x" format="..."/>} inside a declare-styleable loses its format (aapt v1
 *     takes it as a redefinition of the framework attr), and repeated attrs in one styleable are dropped;</li>
 * <li>inline {@code <aapt:attr name="android:drawable">...</aapt:attr>} resources (animated vectors in Material)
 *     are moved to their own file next to the enclosing one and referenced by name, as aapt2 does.</li>
 * </ul>
 */
class ResSanitizer {
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String XMLNS_NS = "http://www.w3.org/2000/xmlns/";
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    static void sanitize(Path res) throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).sorted().collect(Collectors.toList());
        }
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        DocumentBuilder db = f.newDocumentBuilder();

        // 1. collect and remove macros
        Map<String, String> macros = new HashMap<>();
        for (Path p : files) {
            if (!isValues(p)) continue;
            String text = Files.readString(p);
            if (!text.contains("<macro")) continue;
            Document doc = db.parse(p.toFile());
            NodeList list = doc.getDocumentElement().getElementsByTagName("macro");
            for (int i = list.getLength() - 1; i >= 0; i--) {
                Element m = (Element) list.item(i);
                macros.put(m.getAttribute("name"), m.getTextContent().trim());
                m.getParentNode().removeChild(m);
            }
            write(doc, p);
        }

        for (Path p : new ArrayList<>(files)) {
            String text = Files.readString(p);
            String orig = text;
            if (text.contains("@macro/")) text = replaceMacros(text, macros);
            boolean values = isValues(p);
            boolean needsDom = (values && (text.contains("<id ") || text.contains("<declare-styleable") || text.contains("<dimen")))
                    || text.contains(AAPT_NS);
            if (!needsDom) {
                if (!text.equals(orig)) Files.writeString(p, text);
                continue;
            }
            Document doc = db.parse(new java.io.ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
            boolean changed = !text.equals(orig);
            if (values) changed |= fixValues(doc);
            if (text.contains(AAPT_NS)) changed |= extractInline(doc, p, db);
            if (changed) write(doc, p);
        }
    }

    static boolean isValues(Path p) {
        return p.getParent().getFileName().toString().startsWith("values");
    }

    static String replaceMacros(String text, Map<String, String> macros) {
        for (int round = 0; round < 10 && text.contains("@macro/"); round++) {
            Matcher m = MACRO_REF.matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                if (v == null) throw new IllegalStateException("undefined macro " + m.group(1));
                m.appendReplacement(sb, Matcher.quoteReplacement(v.replace("&", "&amp;").replace("<", "&lt;")));
            }
            m.appendTail(sb);
            text = sb.toString();
        }
        return text;
    }

    static boolean fixValues(Document doc) {
        boolean changed = false;
        Element root = doc.getDocumentElement();
        // <id name="x"/> -> <item type="id" name="x"/>
        NodeList ids = root.getElementsByTagName("id");
        for (int i = ids.getLength() - 1; i >= 0; i--) {
            Element id = (Element) ids.item(i);
            Element item = doc.createElement("item");
            item.setAttribute("type", "id");
            item.setAttribute("name", id.getAttribute("name"));
            if (!id.getTextContent().isEmpty()) item.setTextContent(id.getTextContent());
            id.getParentNode().replaceChild(item, id);
            changed = true;
        }
        // <dimen>30%</dimen> / <dimen>0.5</dimen>: aapt2 accepts fractions and floats there, aapt v1 only with format=
        NodeList dimens = root.getElementsByTagName("dimen");
        for (int i = dimens.getLength() - 1; i >= 0; i--) {
            Element d = (Element) dimens.item(i);
            String v = d.getTextContent().trim();
            String format = v.matches("-?[0-9.]+%p?") ? "fraction" : v.matches("-?[0-9.]+") ? "float" : null;
            if (format == null) continue;
            Element item = doc.createElement("item");
            item.setAttribute("name", d.getAttribute("name"));
            item.setAttribute("type", "dimen");
            item.setAttribute("format", format);
            item.setTextContent(v);
            d.getParentNode().replaceChild(item, d);
            changed = true;
        }
        NodeList styleables = root.getElementsByTagName("declare-styleable");
        for (int i = 0; i < styleables.getLength(); i++) {
            Element s = (Element) styleables.item(i);
            Set<String> seen = new HashSet<>();
            for (Node n = s.getFirstChild(); n != null; ) {
                Node next = n.getNextSibling();
                if (n instanceof Element && ((Element) n).getTagName().equals("attr")) {
                    Element a = (Element) n;
                    String name = a.getAttribute("name");
                    if (!seen.add(name)) {
                        s.removeChild(a);
                        changed = true;
                    } else if (name.startsWith("android:") && (a.hasAttribute("format") || a.hasChildNodes())) {
                        a.removeAttribute("format");
                        while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
                        changed = true;
                    }
                }
                n = next;
            }
        }
        return changed;
    }

    /**
     * An attr that two libraries both declare with a format (e.g. cursorColor in Material and a PIN view) makes aapt v1
     * fail with "already defined with incompatible format": the later declarations lose their format and become
     * references to the first one.
     */
    static void dedupeAttrs(List<Path> aars) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        DocumentBuilder db = f.newDocumentBuilder();
        Map<String, String> seen = new HashMap<>();   // attr -> format, in the order aapt reads the libraries (last -S first)
        List<Path> order = new ArrayList<>(aars);
        java.util.Collections.reverse(order);
        for (Path aar : order) {
            Path res = aar.resolve("res");
            if (!Files.isDirectory(res)) continue;
            Map<String, String> own = new HashMap<>();
            List<Path> files;
            try (Stream<Path> s = Files.walk(res)) {
                files = s.filter(p -> p.toString().endsWith(".xml") && isValues(p)).sorted().collect(Collectors.toList());
            }
            for (Path p : files) {
                if (!Files.readString(p).contains("<attr")) continue;
                Document doc = db.parse(p.toFile());
                NodeList attrs = doc.getDocumentElement().getElementsByTagName("attr");
                boolean changed = false;
                for (int i = 0; i < attrs.getLength(); i++) {
                    Element a = (Element) attrs.item(i);
                    String name = a.getAttribute("name");
                    if (name.startsWith("android:") || !(a.hasAttribute("format") || a.getElementsByTagName("*").getLength() > 0)) continue;
                    String format = a.getAttribute("format") + (a.getElementsByTagName("enum").getLength() > 0 ? "|enum" : "")
                            + (a.getElementsByTagName("flag").getLength() > 0 ? "|flag" : "");
                    String first = seen.get(name);
                    if (first != null && !first.equals(format)) {
                        a.removeAttribute("format");
                        while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
                        changed = true;
                    } else {
                        own.putIfAbsent(name, format);
                    }
                }
                if (changed) write(doc, p);
            }
            own.forEach(seen::putIfAbsent);
        }
    }

    /** aapt2's inline XML: <aapt:attr name="android:x"><child/></aapt:attr> -> own file + android:x="@type/name". */
    static boolean extractInline(Document doc, Path file, DocumentBuilder db) throws Exception {
        boolean changed = false;
        String base = file.getFileName().toString().replaceAll("\\.xml$", "");
        String type = file.getParent().getFileName().toString().split("-")[0];
        int counter = 0;
        while (true) {
            NodeList list = doc.getElementsByTagNameNS(AAPT_NS, "attr");
            if (list.getLength() == 0) break;
            Element inline = (Element) list.item(0);
            Element parent = (Element) inline.getParentNode();
            String attrName = inline.getAttribute("name");
            Element child = null;
            for (Node n = inline.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) { child = (Element) n; break; }
            }
            parent.removeChild(inline);
            changed = true;
            if (child == null) continue;
            String name;
            Path target;
            do {
                name = base + "__inline" + counter++;
                target = file.getParent().resolve(name + ".xml");
            } while (Files.exists(target));
            Document out = db.newDocument();
            Element copy = (Element) out.importNode(child, true);
            out.appendChild(copy);
            copy.setAttributeNS(XMLNS_NS, "xmlns:android", ANDROID_NS);
            // nested inline attrs are handled when the new file is processed
            boolean nested = copy.getElementsByTagNameNS(AAPT_NS, "attr").getLength() > 0;
            if (nested) copy.setAttributeNS(XMLNS_NS, "xmlns:aapt", AAPT_NS);
            write(out, target);
            if (nested) extractInlineFile(target, db);
            String ref = "@" + type + "/" + name;
            if (attrName.startsWith("android:")) {
                parent.setAttributeNS(ANDROID_NS, "android:" + attrName.substring(8), ref);
            } else {
                parent.setAttribute(attrName, ref);
            }
        }
        return changed;
    }

    static void extractInlineFile(Path p, DocumentBuilder db) throws Exception {
        Document doc = db.parse(p.toFile());
        if (extractInline(doc, p, db)) write(doc, p);
    }

    static void write(Document doc, Path p) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        t.transform(new DOMSource(doc), new StreamResult(p.toFile()));
    }
}

/** The symbols of an R.txt ("int type name 0x7f01..." / "int[] styleable name { ... }"). */
class RSymbols {
    /** type -> name -> value text ("0x7f010000" or "{ 0x7f01..., ... }") */
    final Map<String, Map<String, String>> types = new java.util.TreeMap<>();
    final Map<String, Boolean> isArray = new HashMap<>();

    static RSymbols read(Path rtxt) throws IOException {
        RSymbols s = new RSymbols();
        for (String line : Files.readAllLines(rtxt)) {
            line = line.trim();
            if (line.isEmpty()) continue;
            String[] parts = line.split(" ", 4);   // int[] styleable Name { ... } | int attr name 0x...
            boolean array = parts[0].equals("int[]");
            s.types.computeIfAbsent(parts[1], k -> new LinkedHashMap<>()).put(parts[2], parts[3]);
            if (array) s.isArray.put(parts[1] + "/" + parts[2], true);
        }
        return s;
    }

    int size() { return types.values().stream().mapToInt(Map::size).sum(); }

    void addAll(RSymbols other) {
        other.types.forEach((t, m) -> types.computeIfAbsent(t, k -> new LinkedHashMap<>()).putAll(m));
        isArray.putAll(other.isArray);
    }

    /** Writes package/R.java with this table's values, restricted to the symbols of {@code only} when given. */
    void writeJava(Path genRoot, String pkg, RSymbols only) throws IOException {
        StringBuilder sb = new StringBuilder(1 << 16);
        sb.append("/* Generated by build/AndroidBuild.java from aapt's R.txt. */\npackage ").append(pkg).append(";\n\n");
        sb.append("public final class R {\n    private R() {}\n");
        for (Map.Entry<String, Map<String, String>> t : types.entrySet()) {
            String type = t.getKey();
            Map<String, String> wanted = only == null ? t.getValue() : only.types.get(type);
            if (wanted == null || wanted.isEmpty()) continue;
            sb.append("    public static final class ").append(type).append(" {\n        private ").append(type).append("() {}\n");
            for (String name : wanted.keySet()) {
                String v = t.getValue().get(name);
                if (v == null) continue;   // symbol of a library resource that is not in the final table
                if (isArray.containsKey(type + "/" + name)) {
                    sb.append("        public static final int[] ").append(name).append(" = ").append(v).append(";\n");
                } else {
                    sb.append("        public static final int ").append(name).append(" = ").append(v).append(";\n");
                }
            }
            sb.append("    }\n");
        }
        sb.append("}\n");
        Path dir = genRoot.resolve(pkg.replace('.', '/'));
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("R.java"), sb.toString());
    }
}

/**
 * Replacement for the removed kotlin-android-extensions "synthetic" view accessors: for every
 * {@code import kotlinx.android.synthetic.main.LAYOUT.*} (or {@code ...LAYOUT.view.*}) found in the Kotlin
 * sources, writes package kotlinx.android.synthetic.main.LAYOUT with one extension property per view id of
 * res/layout*&#47;LAYOUT.xml on Activity, Fragment and Dialog (or on View for the ".view" package), each a
 * findViewById call. Same names and shadowing rules as the plugin; no view cache; non-null types.
 */
class SyntheticShims {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    static int generate(Path kotlinRoot, Path res, String appPackage, Path androidAll, Path outRoot) throws Exception {
        Pattern imp = Pattern.compile("^import\\s+kotlinx\\.android\\.synthetic\\.main\\.([A-Za-z0-9_]+)(\\.view)?\\.\\*", Pattern.MULTILINE);
        Map<String, Set<Boolean>> wanted = new java.util.TreeMap<>();
        try (Stream<Path> s = Files.walk(kotlinRoot)) {
            for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".kt"))::iterator) {
                Matcher m = imp.matcher(Files.readString(f));
                while (m.find()) wanted.computeIfAbsent(m.group(1), k -> new HashSet<>()).add(m.group(2) != null);
            }
        }
        AndroidBuild.deleteTree(outRoot);
        if (wanted.isEmpty()) return 0;
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        DocumentBuilder db = f.newDocumentBuilder();
        String rId = "`" + appPackage.replace(".", "`.`") + "`.R.id";
        try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, ClassLoader.getPlatformClassLoader())) {
            for (Map.Entry<String, Set<Boolean>> e : wanted.entrySet()) {
                String layout = e.getKey();
                Map<String, String> ids = new java.util.TreeMap<>();   // id -> view class
                List<Path> files;
                try (Stream<Path> s = Files.list(res)) {
                    files = s.filter(d -> d.getFileName().toString().matches("layout(-.*)?"))
                            .map(d -> d.resolve(layout + ".xml")).filter(Files::exists).sorted().collect(Collectors.toList());
                }
                if (files.isEmpty()) { System.out.println("android: synthetic import of missing layout " + layout); continue; }
                for (Path file : files) collect(db.parse(file.toFile()).getDocumentElement(), ids, cl);
                for (boolean view : e.getValue()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("@file:Suppress(\"unused\", \"RemoveRedundantQualifierName\")\n");
                    sb.append("package kotlinx.android.synthetic.main.").append(layout).append(view ? ".view" : "").append("\n\n");
                    sb.append("// Generated by build/AndroidBuild.java from res/layout*/").append(layout).append(".xml\n");
                    String[] receivers = view ? new String[] {"android.view.View"}
                            : new String[] {"android.app.Activity", "android.app.Dialog", "androidx.fragment.app.Fragment"};
                    for (Map.Entry<String, String> id : ids.entrySet()) {
                        for (String recv : receivers) {
                            String call = recv.endsWith("Fragment") ? "requireView().findViewById" : "findViewById";
                            sb.append("inline val ").append(recv).append(".`").append(id.getKey()).append("`: ").append(id.getValue())
                              .append("\n    get() = ").append(call).append("<").append(id.getValue()).append(">(")
                              .append(rId).append(".`").append(id.getKey()).append("`)\n");
                        }
                    }
                    Path dir = outRoot.resolve("kotlinx/android/synthetic/main/" + layout + (view ? "/view" : ""));
                    Files.createDirectories(dir);
                    Files.writeString(dir.resolve(layout + (view ? "_view" : "") + ".kt"), sb.toString());
                }
            }
        }
        return wanted.size();
    }

    static void collect(Element el, Map<String, String> ids, ClassLoader cl) {
        String id = el.getAttributeNS(ANDROID_NS, "id");
        String tag = el.getTagName();
        if (id.startsWith("@+id/") || id.startsWith("@id/")) {
            String name = id.substring(id.indexOf('/') + 1);
            String type = viewClass(tag.equals("view") ? el.getAttribute("class") : tag, cl);
            if (type != null) ids.merge(name, type, (a, b) -> a.equals(b) ? a : "android.view.View");
        }
        for (Node n = el.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) collect((Element) n, ids, cl);
        }
    }

    static String viewClass(String tag, ClassLoader cl) {
        switch (tag) {
            case "include": return "android.view.View";
            case "fragment": case "merge": case "requestFocus": case "tag": return null;
            default: break;
        }
        if (tag.contains(".")) return tag;
        for (String pkg : new String[] {"android.widget.", "android.view.", "android.webkit."}) {
            if (cl.getResource((pkg + tag).replace('.', '/') + ".class") != null) return pkg + tag;
        }
        return "android.view.View";
    }
}
