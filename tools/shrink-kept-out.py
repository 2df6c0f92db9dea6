#!/usr/bin/env python3
"""Brings files (sources and tests) into the build: takes the given paths (or prefixes) off kept-out.txt, compiles, puts back
each file that has a compile error, and repeats until the build compiles.
Usage: tools/shrink-kept-out.py [--all] [PATH_OR_PREFIX...]   (run from the repository root)
   --all tries every kept-out file. Prints the files that came in and those that stayed out.
"""
import os, re, subprocess, sys

root = os.getcwd()
KO = os.path.join(root, 'kept-out.txt')

def read():
    lines = open(KO).read().splitlines()
    head = [l for l in lines if l.startswith('#') or not l.strip()]
    return head, [l for l in lines if l.strip() and not l.startswith('#')]

def write(head, paths):
    open(KO, 'w').write('\n'.join(head + sorted(set(paths))) + '\n')

def compile_errors():
    r = subprocess.run(['mvn', '-q', '-B', '-o', 'test-compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0:
        return set(), out
    bad = set()
    for m in re.finditer(r'(?:file://)?(/[^\s:\[]+\.(?:java|kt))(?::\[?\d+)', out):
        p = os.path.realpath(m.group(1))
        if p.startswith(root + '/'):
            bad.add(os.path.relpath(p, root))
    return bad, out

def main():
    args = sys.argv[1:]
    head, kept = read()
    if '--all' in args:
        cand = set(kept)
    else:
        cand = {k for k in kept if any(k == a or k.startswith(a.rstrip('/') + '/') for a in args)}
    rest = [k for k in kept if k not in cand]
    trying = set(cand)
    out_again = set()
    for i in range(40):
        write(head, rest + sorted(out_again))
        bad, out = compile_errors()
        if not bad:
            if 'ERROR' in out or 'BUILD FAILURE' in out:
                print(out[-4000:]); sys.exit('build fails without a file to blame')
            break
        out_again |= bad
        print('round %d: %d files with errors' % (i, len(bad)), flush=True)
    came = sorted(trying - out_again)
    print('came in: %d' % len(came))
    for c in came: print('  +', c)
    print('stayed out (of those tried): %d' % len(trying & out_again))

main()
