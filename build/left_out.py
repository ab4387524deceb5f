#!/usr/bin/env python3
"""
Works out the pom's list of files left out of the build: compiles everything, leaves out each file
that the compilers report an error in, and compiles again until the rest compiles. It writes the
list between the "not compiling" marker and </excludes> in pom.xml, a folder as one line
where every file below it stays out. Run from the project's root: python3 build/left_out.py
"""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
POM = os.path.join(ROOT, "pom.xml")
SRC = os.path.join(ROOT, "src", "main", "java")
MARK = "<!-- not compiling -->"
ERROR = re.compile(r"target/staged-sources/(\S+?\.(?:kt|java))(?::|\[)")


def sources():
    found = set()
    for folder, _, files in os.walk(SRC):
        for f in files:
            if f.endswith((".kt", ".java")):
                found.add(os.path.relpath(os.path.join(folder, f), SRC))
    return found


def collapse(excluded, everything):
    """Folder patterns where all of a folder's files stay out, else the files themselves."""
    lines = []
    def walk(folder):
        inside = [f for f in everything if f.startswith(folder)]
        if folder and inside and all(f in excluded for f in inside):
            lines.append(folder + "**")
            return
        children = set()
        for f in inside:
            rest = f[len(folder):]
            if "/" in rest:
                children.add(folder + rest.split("/")[0] + "/")
            elif f in excluded:
                lines.append(f)
        for child in sorted(children):
            walk(child)
    walk("")
    return sorted(lines)


def write(lines):
    with open(POM) as fh:
        pom = fh.read()
    start = pom.index(MARK) + len(MARK)
    end = pom.index("</excludes>", start)
    indent = " " * 40
    body = "".join("\n%s<exclude>%s</exclude>" % (indent, l) for l in lines)
    pom = pom[:start] + body + "\n" + " " * 36 + pom[end:]
    with open(POM, "w") as fh:
        fh.write(pom)


def compile_errors():
    run = subprocess.run(["mvn", "-B", "-o", "-q", "-Dkapt.phase=none", "clean", "compile"], cwd=ROOT, capture_output=True, text=True)
    if run.returncode == 0:
        return set(), True
    failed = set(m.group(1) for m in ERROR.finditer(run.stdout + run.stderr))
    if not failed:
        sys.stderr.write(run.stdout[-5000:] + run.stderr[-5000:])
        sys.exit("the build failed outside the sources")
    return failed, False


def main():
    everything = sources()
    always = {f for f in everything if re.search(r"(^|/)R\$\w+\.java$", f)}
    always.add("com/dorvilix/chaohaoyun/driver/usercenter/R.java")
    always.add("com/alibaba/android/arouter/routes/ARouter$$Root$$validate.java")
    excluded = set()
    if "--keep" in sys.argv:
        with open(POM) as fh:
            pom = fh.read()
        block = pom[pom.index(MARK):pom.index("</excludes>", pom.index(MARK))]
        for pattern in re.findall(r"<exclude>([^<]+)</exclude>", block):
            excluded |= {f for f in everything if f == pattern or (pattern.endswith("**") and f.startswith(pattern[:-2]))}
    rounds = 0
    while True:
        write(collapse(excluded, everything - always))
        failed, ok = compile_errors()
        rounds += 1
        print("round %d: %d left out, %d more failed" % (rounds, len(excluded), len(failed)), flush=True)
        if ok:
            break
        excluded |= failed
    print("%d of %d files compile" % (len(everything - always - excluded), len(everything - always)))


if __name__ == "__main__":
    main()
