#!/usr/bin/env python3
"""
Writes src/main/res/values/public.xml and ids.xml: declares each id that the layouts make with
"@+id/" as a value (aapt pins only ids that values declare), and pins each resource of src/main/res that the first commit's
R files (the R$*.java copies and driver/usercenter/R.java) give a number, to that number, so the
numbers keep their values. Run from the project's root after adding resources:
python3 build/pin_ids.py
"""
import os
import re
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
OUT = os.path.join(RES, "values", "public.xml")
IDS = os.path.join(RES, "values", "ids.xml")
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "bool": "bool",
              "integer": "integer", "plurals": "plurals", "array": "array", "string-array": "array",
              "integer-array": "array", "attr": "attr"}


def first_commit_ids():
    ids = {}
    for folder, _, files in os.walk(SRC):
        for f in files:
            if not (re.match(r"R\$\w+\.java$", f) or (f == "R.java" and folder.endswith("driver/usercenter"))):
                continue
            with open(os.path.join(folder, f), encoding="utf-8") as fh:
                text = fh.read()
            if f == "R.java":
                for kind, body in re.findall(r"class (\w+) \{(.*?)\n  \}", text, re.S):
                    for name, value in re.findall(r"int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", body):
                        ids[(kind, name)] = int(value, 0)
            else:
                kind = f[2:-5]
                # "static int x = 1;", or "static int x;" given its value in a static block ("x = 1;").
                for name, value in re.findall(r"^\s*(?:public )?(?:static int )?(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);",
                                              text, re.M):
                    ids[(kind, name)] = int(value, 0)
    return ids


def defined():
    found = {}
    for folder in sorted(os.listdir(RES)):
        kind = folder.split("-")[0]
        for f in sorted(os.listdir(os.path.join(RES, folder))):
            path = os.path.join(RES, folder, f)
            if kind == "values":
                if f in ("public.xml", "ids.xml"):
                    continue
                for el in ET.parse(path).getroot():
                    if el.tag == "item" and el.get("type"):
                        found[(el.get("type"), el.get("name").replace(".", "_"))] = el.get("name")
                    elif el.tag in VALUE_TAGS:
                        found[(VALUE_TAGS[el.tag], el.get("name").replace(".", "_"))] = el.get("name")
                    elif el.tag == "declare-styleable":
                        for attr in el.iter("attr"):
                            if not attr.get("name").startswith("android:"):
                                found[("attr", attr.get("name"))] = attr.get("name")
                continue
            found[(kind, f.split(".")[0])] = f.split(".")[0]
            if f.endswith(".xml"):
                with open(path, encoding="utf-8") as fh:
                    for name in re.findall(r"@\+id/(\w+)", fh.read()):
                        found[("id", name)] = name
    return found


def main():
    ids = first_commit_ids()
    made = defined()
    with open(IDS, "w", encoding="utf-8") as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/pin_ids.py. -->\n<resources>\n')
        for kind, name in sorted(made):
            if kind == "id":
                fh.write('    <item type="id" name="%s" />\n' % name)
        fh.write("</resources>\n")
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             "<!-- Written by build/pin_ids.py: the first commit's numbers for the resources defined here. -->",
             "<resources>"]
    for (kind, rname), name in sorted(made.items()):
        # Debian's aapt wants attr as the package's first type ("First type is not attr!"), and the
        # first commit numbers attrs 0x7f04...: attrs stay unpinned; aapt orders each styleable's
        # array by attr id, so the index constants follow the order in which the attrs are declared.
        if (kind, rname) in ids and kind != "attr":
            lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, name, ids[(kind, rname)]))
    lines.append("</resources>")
    with open(OUT, "w", encoding="utf-8") as fh:
        fh.write("\n".join(lines) + "\n")
    print("%d pins of %d first-commit ids" % (len(lines) - 4, len(ids)))


if __name__ == "__main__":
    main()
