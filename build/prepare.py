#!/usr/bin/env python3
"""
Prepares the Android side of the Maven build, run by the pom in generate-sources.

Maven copies the AARs that the app depends on into target/aars (and the test ones into
target/test-aars). This unpacks each: its classes (classes.jar and libs/*.jar) go into
target/classes or target/test-classes, where the compilers and the tests find them, and its
res/ goes to aapt, with the three rewrites that Debian's aapt needs. aapt then links the app's and
the libraries' resources against the Android 10 framework-res.apk into one resource package,
writes R for the app's packages and for each library that reads its own R, and writes the
test_config.properties through which Robolectric finds the manifest and that package.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")
APP_ASSETS = os.path.join(ROOT, "src/main/assets")

# The packages that the code reads R from; the manifest's package comes first.
APP_PACKAGES = """
com.dorvilix.chaohaoyun.driver com.dorvilix.chaohaoyun.base com.dorvilix.chaohaoyun.source
com.dorvilix.chaohaoyun.validate com.dorvilix.chaohaoyun.driver.usercenter
com.dorvilix.chaohaoyun.transport com.dorvilix.chaohaoyun.map com.dorvilix.chaohaoyun.login
com.dorvilix.chaohaoyun.dispatch com.dorvilix.chaohaoyun.container com.dorvilix.chaohaoyun.role.driver
com.dorvilix.chaohaoyun.vehiclemanagement com.dorvilix.chaohaoyun.dispatchteam
com.dorvilix.chaohaoyun.scan com.dorvilix.chaohaoyun.face com.dorvilix.chaohaoyun.bankcard
com.dorvilix.chaohaoyun.permission com.dorvilix.chaohaoyun.web cn.com.midadex.unionpay
net.taltatix.base net.taltatix.compose com.taltatix.captcha com.elrinor.dynamic.sdk com.teprinciple.updateapputils
""".split()


def unpack(aar, name, classes_dir, res_root, packages):
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for entry in names:
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                jar = os.path.join(TARGET, "aar-jars", name + "-" + entry.replace("/", "_"))
                os.makedirs(os.path.dirname(jar), exist_ok=True)
                with open(jar, "wb") as out:
                    out.write(z.read(entry))
                with zipfile.ZipFile(jar) as classes:
                    for member in classes.namelist():
                        if not member.endswith("/") and not re.match(r"META-INF/[^/]+\.(MF|SF|RSA|DSA)$", member):
                            path = os.path.join(classes_dir, member)
                            os.makedirs(os.path.dirname(path), exist_ok=True)
                            with open(path, "wb") as out:
                                out.write(jetify(classes.read(member)))
        res = [e for e in names if e.startswith("res/") and not e.endswith("/")]
        rtxt = z.read("R.txt").decode() if "R.txt" in names else ""
        manifest = z.read("AndroidManifest.xml").decode() if "AndroidManifest.xml" in names else ""
    package = re.search(r'package="([^"]+)"', manifest)
    if package and rtxt.strip():
        packages.append((package.group(1), rtxt))
    if not res:
        return None
    dest = os.path.join(res_root, name)
    with zipfile.ZipFile(aar) as z:
        for entry in res:
            z.extract(entry, dest)
    res_dir = os.path.join(dest, "res")
    rewrite(res_dir)
    return res_dir


# Jetifier's androidx names for the support-library classes that the pre-AndroidX libraries name
# (ARouter's api and compiler, uCrop); android.support.annotation.* is androidx.annotation.*.
ANDROIDX = {
    "android/support/v4/app/Fragment": "androidx/fragment/app/Fragment",
    "android/support/v4/app/ActivityCompat": "androidx/core/app/ActivityCompat",
    "android/support/v4/app/ActivityOptionsCompat": "androidx/core/app/ActivityOptionsCompat",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/v7/app/ActionBar": "androidx/appcompat/app/ActionBar",
    "android/support/v7/app/AppCompatActivity": "androidx/appcompat/app/AppCompatActivity",
    "android/support/v7/widget/Toolbar": "androidx/appcompat/widget/Toolbar",
}
CONSTANT_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def to_androidx(match):
    sep = match.group(1).decode()
    outer, dollar, inner = match.group(0).decode().replace(sep, "/").partition("$")
    new = ANDROIDX.get(outer, outer.replace("android/support/annotation/", "androidx/annotation/"))
    return (new.replace("/", sep) + dollar + inner).encode()


def jetify(data):
    """A class file whose constant pool names support-library classes, naming androidx's instead."""
    if not data.startswith(b"\xca\xfe\xba\xbe") or (b"android/support/" not in data and b"android.support." not in data):
        return data
    out = bytearray(data[:10])
    count, i, index = int.from_bytes(data[8:10], "big"), 10, 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = re.sub(rb"android([/.])support\1[\w/.$]+", to_androidx, data[i + 3:i + 3 + length])
            out += b"\x01" + len(text).to_bytes(2, "big") + text
            i += 3 + length
        else:
            out += data[i:i + 1 + CONSTANT_SIZES[tag]]
            i += 1 + CONSTANT_SIZES[tag]
            index += 1 if tag in (5, 6) else 0
        index += 1
    return bytes(out + data[i:])


def jetify_jar(jar):
    """The same for every class in a jar, such as an annotation processor's, rewritten in place."""
    with zipfile.ZipFile(jar) as z:
        entries = [(info, jetify(z.read(info))) for info in z.infolist()]
    with zipfile.ZipFile(jar, "w", zipfile.ZIP_DEFLATED) as z:
        for info, data in entries:
            z.writestr(info, data)


def rewrite(res_dir):
    """The three rewrites that Debian's aapt (v1) needs to link these libraries."""
    for folder, _, files in os.walk(res_dir):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(folder, f)
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr format="[^"]*" (name="android:[A-Za-z]+")', r"<attr \1", new)
            new = re.sub(r'(<attr name="android:[A-Za-z]+")\s+format="[^"]*"', r"\1", new)
            if os.path.basename(folder).startswith("layout"):
                new = new.replace('="@id/', '="@+id/')
                # and the support-library views that pre-AndroidX layouts (uCrop's) name
                for support, androidx in ANDROIDX.items():
                    new = new.replace(support.replace("/", "."), androidx.replace("/", "."))
            if new != text:
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(new)


def parse_symbols(text):
    """R.txt lines such as 'int id title 0x7f0a0001' into {type: {name: (java type, value)}}."""
    symbols = {}
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols.setdefault(parts[1], {})[parts[2]] = (parts[0], parts[3])
    return symbols


def write_r(gen, package, symbols, wanted):
    """R for one package: every symbol for the app's packages, a library's own ones for it."""
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(symbols):
        names = symbols[kind] if wanted is None else wanted.get(kind, {})
        if not names:
            continue
        lines.append("    public static final class %s {" % kind)
        for name in sorted(names):
            if name not in symbols[kind]:
                continue
            java_type, value = symbols[kind][name]
            value = value.replace("{", "{ ").replace("}", " }") if java_type == "int[]" else value
            lines.append("        public static final %s %s = %s;" % (java_type, name, value))
        lines.append("    }")
    lines.append("}")
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    path = os.path.join(folder, "R.java")
    with open(path, "w") as fh:
        fh.write("\n".join(lines) + "\n")
    return path


def main():
    packages = []
    res_dirs = []
    res_root = os.path.join(TARGET, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    for folder, classes in (("aars", "classes"), ("test-aars", "test-classes")):
        src = os.path.join(TARGET, folder)
        if not os.path.isdir(src):
            continue
        classes_dir = os.path.join(TARGET, classes)
        os.makedirs(classes_dir, exist_ok=True)
        for aar in sorted(os.listdir(src)):
            if not aar.endswith(".aar"):
                continue
            res = unpack(os.path.join(src, aar), aar[:-4], classes_dir, res_root, packages if folder == "aars" else [])
            if res and folder == "aars":
                res_dirs.append(res)

    processors = os.path.join(TARGET, "processors")
    for jar in sorted(os.listdir(processors)) if os.path.isdir(processors) else []:
        jetify_jar(os.path.join(processors, jar))

    gen = os.path.join(TARGET, "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(os.path.join(gen, "aapt"))
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-F", apk, "-m", "-J", os.path.join(gen, "aapt"),
           "--output-text-symbols", gen, "-S", APP_RES]
    for res in res_dirs:
        cmd += ["-S", res]
    if os.path.isdir(APP_ASSETS):
        cmd += ["-A", APP_ASSETS]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    with open(os.path.join(gen, "R.txt")) as fh:
        symbols = parse_symbols(fh.read())
    sources = []
    for package in APP_PACKAGES:
        sources.append(write_r(gen, package, symbols, None))
    for package, rtxt in packages:
        if package not in APP_PACKAGES:
            sources.append(write_r(gen, package, symbols, parse_symbols(rtxt)))
    javac = ["javac", "-nowarn", "-encoding", "UTF-8", "-d", os.path.join(TARGET, "classes")] + sources
    if subprocess.run(javac).returncode != 0:
        sys.exit(1)

    test_resources = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(test_resources, exist_ok=True)
    with open(os.path.join(test_resources, "test_config.properties"), "w") as fh:
        fh.write("android_merged_manifest=%s\n" % MANIFEST)
        fh.write("android_resource_apk=%s\n" % apk)
        fh.write("android_custom_package=%s\n" % APP_PACKAGES[0])


if __name__ == "__main__":
    main()
