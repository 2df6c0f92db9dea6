#!/usr/bin/env python3
"""Rewrites unpacked AAR res/ trees once so that Debian's aapt (API 29 framework) compiles them.
Usage: fix-aar-res.py FRAMEWORK_PUBLIC_ATTRS_FILE RES_DIR...
"""
import os, re, shutil, sys

public = set(open(sys.argv[1]).read().split())
dirs = sys.argv[2:]

# macros of every AAR first (material), so that @macro/x can be replaced anywhere
macros = {}
for d in dirs:
    for root, _, files in os.walk(d):
        for f in files:
            if f.endswith('.xml'):
                t = open(os.path.join(root, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
                    macros[m.group(1)] = m.group(2)

def fix_attr(m):
    name = m.group(1)
    if name in public:
        return re.sub(r'\s+format="[^"]*"', '', m.group(0))
    fmt = re.search(r'format="([^"]*)"', m.group(0))
    return '<attr name="android_%s"%s/>' % (name, ' format="%s"' % fmt.group(1) if fmt else ' format="reference|string|integer|float|boolean|color|dimension|enum|flags"')

for d in dirs:
    for sub in list(os.listdir(d)):
        q = re.search(r'-v(\d+)(-|$)', sub)
        if q and int(q.group(1)) > 29:
            shutil.rmtree(os.path.join(d, sub))
    for root, _, files in os.walk(d):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(root, f)
            t = open(p, encoding='utf-8').read()
            o = t
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', t)
            for k, v in macros.items():
                t = t.replace('@macro/' + k + '"', v + '"').replace('>@macro/' + k + '<', '>' + v + '<')
            t = re.sub(r'<attr (?:format="[^"]*" )?name="android:([A-Za-z_]+)"[^>]*?/>', fix_attr, t)
            t = re.sub(r'<item name="android:([A-Za-z_]+)"[^>]*>.*?</item>',
                       lambda m: m.group(0) if m.group(1) in public else '', t, flags=re.S)
            t = re.sub(r'\sandroid:([A-Za-z_]+)="[^"]*"',
                       lambda m: m.group(0) if m.group(1) in public else '', t)
            t = re.sub(r'"@id/(?!android:)', '"@+id/', t)
            t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            if t != o:
                open(p, 'w', encoding='utf-8').write(t)
