#!/usr/bin/env bash
# Usage: tools/android-deps.sh <maven-local-repo> <basedir> <build-dir> <classes-dir> <test-classes-dir>
# 0. copy src/main/java less the files named in excluded-sources.txt, plus stubs/*/java, to <build-dir>/src-main,
# 1. resolve android-deps.txt / android-test-deps.txt with coursier (Gradle-like: highest version wins),
# 2. unpack each AAR's classes.jar (+ libs/*.jar) and each plain jar into classes-dir / test-classes-dir,
# 3. make AAR res aapt-v1-safe (res-sanitize.pl), run aapt v1 over app res + AAR res (+ app assets) -> resources.ap_ + app R.java,
#    then write a small R.java per AAR package (its R.txt symbols, app's final ids).
set -euo pipefail
REPO=$1; BASE=$2; BUILD=$3; CLASSES=$4; TCLASSES=$5
OUT=$BUILD/android; mkdir -p "$OUT" "$CLASSES" "$TCLASSES"
export COURSIER_CACHE=${COURSIER_CACHE:-$HOME/.cache/coursier/v1}
SRC=$BUILD/src-main; rm -rf "$SRC"; mkdir -p "$SRC"
(cd "$BASE/src/main/java" && find . -type f | sed 's|^\./||' | grep -vxF -f <(grep -v '^\s*#' "$BASE/excluded-sources.txt") \
   | tar -cf - -T - ) | tar -xf - -C "$SRC"
for d in "$BASE"/stubs/*/java; do if [ -d "$d" ]; then cp -r "$d/." "$SRC/"; fi; done
stamp=$(cat "$BASE/android-deps.txt" "$BASE/android-test-deps.txt" "$0" | sha1sum | cut -c1-40)

unpack_jar() { # jar destdir
  unzip -qo "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
     'module-info.class' 'META-INF/versions/*' 2>/dev/null || { rc=$?; [ $rc -le 11 ] || exit $rc; }
}
fetch() { # depsfile -> prints files
  grep -v '^\s*#' "$1" | grep -v '^\s*$' > "$OUT/$(basename "$1").clean"
  java -cp "$(cat "$OUT/coursier.cp")" coursier.cli.Coursier fetch -q -A aar,jar \
     --reconciliation '*:*:relaxed' --dependency-file "$OUT/$(basename "$1").clean"
}
if [ "$(cat "$OUT/stamp" 2>/dev/null)" != "$stamp" ] || [ ! -f "$CLASSES/.android-deps" ]; then
  mvn -q -B -f "$BASE/tools/coursier/pom.xml" -Dmaven.repo.local="$REPO" dependency:build-classpath -Dmdep.outputFile="$OUT/coursier.cp"
  fetch "$BASE/android-deps.txt" > "$OUT/main.files"
  fetch "$BASE/android-test-deps.txt" > "$OUT/test.all"
  grep -vxF -f "$OUT/main.files" "$OUT/test.all" > "$OUT/test.files" || true
  rm -rf "$OUT/aar"; : > "$OUT/resdirs"; : > "$OUT/packages"
  for kind in main test; do
    dest=$CLASSES; [ $kind = test ] && dest=$TCLASSES
    while read -r f; do
      case "$f" in
        *.aar)
          d=$OUT/aar/$(basename "$f" .aar); mkdir -p "$d"
          unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' 2>/dev/null || true
          [ -f "$d/classes.jar" ] && unpack_jar "$d/classes.jar" "$dest"
          for j in "$d"/libs/*.jar; do [ -f "$j" ] && unpack_jar "$j" "$dest"; done
          if [ $kind = main ]; then
            [ -d "$d/res" ] && echo "$d/res" >> "$OUT/resdirs"
            pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
            [ -s "$d/R.txt" ] && [ -n "$pkg" ] && echo "$pkg $d/R.txt" >> "$OUT/packages"
          fi ;;
        *.jar)  # skip the metadata .jar of a Kotlin-multiplatform root module (its .aar is beside it)
          [ -f "${f%.jar}.aar" ] || unpack_jar "$f" "$dest" ;;
      esac
    done < "$OUT/$kind.files"
  done
  perl "$BASE/tools/res-sanitize.pl" $(cat "$OUT/resdirs")
  touch "$CLASSES/.android-deps"; echo "$stamp" > "$OUT/stamp"
  echo "android-deps: $(wc -l < "$OUT/main.files") main + $(wc -l < "$OUT/test.files") test artifacts unpacked"
fi

# aapt v1: app res first (wins), then every AAR res dir, and src/main/assets -> resources.ap_, app R.java, R.txt with final ids
GEN=$BUILD/generated-sources/r; rm -rf "$GEN" "$OUT/resources.ap_"; mkdir -p "$GEN"
S_ARGS=(); [ -d "$BASE/src/main/res" ] && S_ARGS+=(-S "$BASE/src/main/res")
[ -d "$BASE/src/main/assets" ] && S_ARGS+=(-A "$BASE/src/main/assets")
for r in "$BASE"/stubs/*/res; do if [ -d "$r" ]; then S_ARGS+=(-S "$r"); fi; done
while read -r r; do S_ARGS+=(-S "$r"); done < "$OUT/resdirs"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${S_ARGS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$GEN" -F "$OUT/resources.ap_" --output-text-symbols "$OUT" > "$OUT/aapt.log" 2>&1 || { head -40 "$OUT/aapt.log" >&2; exit 1; }
# library R classes (what AGP does): each AAR's own R.txt symbols, with the app's final ids
# a stand-in's R.txt (stubs/<name>/R.txt, its package in the first line as "# package <name>") is read the same way
for t in "$BASE"/stubs/*/R.txt; do if [ -f "$t" ]; then echo "$(sed -n '1s/^# package //p' "$t") $t"; fi; done | cat "$OUT/packages" - |
sort -u | while read -r pkg rtxt; do
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" '
    /^#/ { next }
    FNR==NR { v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2" "$3]=v; next }
    { k=$2" "$3; a=$3; sub(/_android_/, "_", a)
      if (k in val) v=val[k]; else if ($2=="styleable" && ($2" "a) in val) v=val[$2" "a]; else next
      t=$2; if (!(t in seen)) { order[++n]=t; seen[t]=1 }
      body[t]=body[t] "    public static " $1 " " $3 " = " v ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (i=1;i<=n;i++) { print "  public static final class " order[i] " {"; printf "%s", body[order[i]]; print "  }" }
          print "}" }' "$OUT/R.txt" "$rtxt" > "$GEN/${pkg//.//}/R.java"
done
