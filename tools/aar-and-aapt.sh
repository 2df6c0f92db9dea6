#!/usr/bin/env bash
# generate-sources step: unpacks the AARs that Maven copied to target/aar, makes their res readable for
# Debian's aapt, puts their classes on the class path (target/classes, test-only ones in
# target/test-classes), runs aapt for the R classes and the resource table, and gathers the sources
# that the build compiles (src/main/java and every stubs/<library>/ folder, less kept-out.txt).
set -euo pipefail
base=${1:-$(pwd)}
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r"

if [ ! -f "$t/aar/.done" ]; then
  rm -rf "$t/aar/x"; mkdir -p "$t/aar/x"
  aapt dump resources "$fw" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z_]*\): flags=0x40000000.*/\1/p' > "$t/aar/public-attrs.txt"
  for scope in main all; do
    for f in "$t/aar/$scope"/*.aar; do
      n=$(basename "$f" .aar)
      [ -d "$t/aar/x/$n" ] && continue
      mkdir -p "$t/aar/x/$n"; unzip -q -o "$f" -d "$t/aar/x/$n"
      if [ "$scope" = main ] || [ -f "$t/aar/main/$n.aar" ]; then dest=$t/classes; else dest=$t/test-classes; fi
      for j in "$t/aar/x/$n/classes.jar" "$t/aar/x/$n"/libs/*.jar; do
        [ -f "$j" ] && unzip -qq -o "$j" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
      done
    done
  done
  resdirs=(); for d in "$t/aar/x"/*/res; do [ -d "$d" ] && [ -f "$(dirname "$d")/../../main/$(basename "$(dirname "$d")").aar" ] && resdirs+=("$d"); done
  python3 "$base/tools/fix-aar-res.py" "$t/aar/public-attrs.txt" "${resdirs[@]}"
  # Umeng's classes are Java 7 files without stack maps (made for Android's dexer); marked as Java 6
  # files, the JVM checks them the older way, which needs no stack maps; so are Tencent LiteAV's
  # and the WeChat SDK's
  python3 - "$t/classes/com/umeng" "$t/classes/com/tencent/rtmp" "$t/classes/com/tencent/liteav" "$t/classes/com/tencent/mm/opensdk" <<'PY'
import os, sys
for d, _, fs in (w for a in sys.argv[1:] for w in os.walk(a)):
    for f in fs:
        p = os.path.join(d, f)
        b = bytearray(open(p, 'rb').read())
        if f.endswith('.class') and b[:4] == b'\xca\xfe\xba\xbe' and b[7] == 51:
            b[7] = 50
            open(p, 'wb').write(b)
PY
  (cd "$t/classes" && find . -type f | sort) > "$t/aar/classes.list"
  (cd "$t/test-classes" && find . -type f | sort) > "$t/aar/test-classes.list"
  touch "$t/aar/.done"
fi

# classes compiled by an earlier run are removed, so that a file taken out of the build can't be
# satisfied by its stale class; the AAR classes stay
(cd "$t/classes" && find . -type f | sort) | comm -23 - "$t/aar/classes.list" | (cd "$t/classes" && xargs -r rm -f)
(cd "$t/test-classes" && find . -type f | sort) | comm -23 - "$t/aar/test-classes.list" | (cd "$t/test-classes" && xargs -r rm -f)

# R packages: the app's, its modules' (same table) and every main AAR that has resources
pkgs=com.zenroza.base:com.zenroza.libvideo:io.agora.agoraeduuikit:io.agora.agoraclasssdk
sargs=()
for d in "$t/aar/x"/*/; do
  n=$(basename "$d")
  [ -f "$t/aar/main/$n.aar" ] || continue
  [ -d "$d/res" ] && sargs+=(-S "$d/res")
  [ -d "$d/assets" ] && sargs+=(-A "$d/assets")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs=$pkgs:$p
  fi
done
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${sargs[@]}" \
  -A "$base/src/main/assets" \
  -I "$fw" -J "$t/generated-sources/r" --extra-packages "$pkgs" -F "$t/app-resources.ap_"

# the sources that this build compiles, and the tests
for which in main test; do
python3 - "$base" "$which" <<'PY'
import os, sys
base, which = sys.argv[1], sys.argv[2]
out = os.path.join(base, 'target', 'selected-sources' if which == 'main' else 'selected-test-sources')
kept = set(l.strip() for l in open(os.path.join(base, 'kept-out.txt')) if l.strip() and not l.startswith('#'))
want = {}
roots = [os.path.join(base, 'src/%s/java' % which)]
sd = os.path.join(base, 'stubs')
if which == 'main' and os.path.isdir(sd):
    roots += sorted(os.path.join(sd, d) for d in os.listdir(sd) if os.path.isdir(os.path.join(sd, d)))
for r in roots:
    for dp, _, fs in os.walk(r):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                p = os.path.join(dp, f)
                if os.path.relpath(p, base) not in kept:
                    want[os.path.relpath(p, r)] = p
have = {}
for dp, _, fs in os.walk(out):
    for f in fs:
        have[os.path.relpath(os.path.join(dp, f), out)] = os.path.join(dp, f)
for rel, p in have.items():
    if rel not in want or os.path.realpath(p) != want[rel]:
        os.remove(p)
for rel, src in want.items():
    dst = os.path.join(out, rel)
    if not os.path.islink(dst):
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(src, dst)
PY
done
