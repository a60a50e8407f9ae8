#!/usr/bin/env python3
"""Copies the sources that build into one folder: src/main/java and stubs/ (less stubs/server
and stubs/host, the backend and the start command's runner, which build as test sources), without the files that exclusions.txt names (one path a
line, relative to src/main/java; '#' starts a comment). Files are copied only when changed, and
files no longer in the set are removed, so the compilers' incremental state stays valid.
usage: sync-sources.py BASEDIR OUT [EXCLUSIONS]"""
import filecmp, os, shutil, sys

base, out = sys.argv[1], sys.argv[2]
excluded = set()
with open(sys.argv[3] if len(sys.argv) > 3 else os.path.join(base, "exclusions.txt")) as f:
    for line in f:
        line = line.split("#", 1)[0].strip()
        if line:
            excluded.add(line)
wanted = {}
for root, skip in ((os.path.join(base, "src/main/java"), excluded), (os.path.join(base, "stubs"), {"server", "host"})):
    for d, dirs, files in os.walk(root):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), root)
            if rel in skip or rel.split(os.sep)[0] in skip:
                continue
            wanted[rel] = os.path.join(d, name)
for d, dirs, files in os.walk(out):
    for name in files:
        p = os.path.join(d, name)
        if os.path.relpath(p, out) not in wanted:
            os.remove(p)
for rel, src in wanted.items():
    dst = os.path.join(out, rel)
    if not os.path.exists(dst) or not filecmp.cmp(src, dst, shallow=False):
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(src, dst)
