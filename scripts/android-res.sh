#!/usr/bin/env bash
# Android resources and AAR classes for a Maven build without Gradle or the Android SDK.
# Run by the pom (maven-antrun-plugin <exec>, phase generate-sources) right after
# maven-dependency-plugin:copy-dependencies has copied every AAR dependency (all scopes)
# to target/aar-files/<groupId>.<artifactId>.aar . It
#  1. unpacks each AAR to target/aars/<groupId>.<artifactId>/ (classes.jar, libs/, res/, assets/,
#     AndroidManifest.xml) and its classes.jar + libs/*.jar to .../classes/
#  2. patches AAR res/ that aapt v1 cannot read (see below)
#  3. copies all AAR classes into target/classes (so they are on the compile and test class path)
#  4. runs aapt v1 against Debian's framework-res.apk (API 29): R.java for the manifest package, for
#     every package in EXTRA_PACKAGES and for every AAR package whose classes use their own R;
#     target/resources.apk (resources + manifest + assets) for Robolectric
#  5. writes R2.java (R with the class renamed R2: same constant ids) for each R2_PACKAGES entry
# usage: android-res.sh BASEDIR BUILD_DIR "pkg.a:pkg.b" "pkg.with.r2:..."
# needs: aapt, /usr/share/android-framework-res/framework-res.apk (apt-get install aapt
#        android-framework-res); unzip if installed (else the JDK's jar, slower)
set -euo pipefail
basedir=$1; build=$2; app_extra=${3:-}; r2_pkgs=${4:-}
aars=$build/aars
gen=$build/generated-sources/r
classes=$build/classes
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

[ -f "$framework" ] || { echo "missing $framework (apt-get install android-framework-res)" >&2; exit 1; }
command -v "$AAPT" >/dev/null || { echo "missing aapt (apt-get install aapt)" >&2; exit 1; }

extract() { # extract ZIP DIR [entries...]
  local zip=$1 dir=$2; shift 2
  mkdir -p "$dir"
  if [ -z "${NO_UNZIP:-}" ] && command -v unzip >/dev/null; then
    unzip -qqo "$zip" "$@" -d "$dir" || [ $? -eq 11 ]   # 11: some requested entries absent
  else
    local args=(); for e in "$@"; do args+=("${e%%/\*}"); done
    (cd "$dir" && jar xf "$zip" "${args[@]}")
  fi
}

# 1. unpack
rm -rf "$aars"; mkdir -p "$aars"
for f in "$build"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  d=$aars/$(basename "$f" .aar)
  extract "$f" "$d" classes.jar 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && extract "$jar" "$d/classes"
  done
  rm -f "$d/classes/META-INF/MANIFEST.MF"
done

# 2. aapt v1 cannot read some newer AAR resources; rewrite them (no-ops on old AARs):
#   <id name="x"/>                      -> <item type="id" name="x"/>  ("Found tag id where item is expected")
#   <attr format=".." name="android:x"> -> <attr name="android:x">     ('Attribute "android:x" has already been defined')
#   android:lStar (API 31) is unknown to the API 29 framework-res.apk: dropped
#   ("No resource identifier found for attribute 'lStar' in package 'android'")
# ANDROID_RES_SANITIZE=0 turns this off.
if [ "${ANDROID_RES_SANITIZE:-1}" = 1 ]; then
  { grep -rlE '<id |name="android:[^"]*" format=|format="[^"]*" name="android:|lStar' "$aars"/*/res 2>/dev/null || true; } |
  while IFS= read -r f; do
    sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>##g' \
      -e 's#[[:space:]]android:lStar="[^"]*"##g' \
      "$f"
  done
fi

# 3. AAR classes -> target/classes (javac later adds the app's classes and R classes)
mkdir -p "$classes"
for c in "$aars"/*/classes; do
  [ -d "$c" ] && cp -r "$c"/. "$classes"/
done

# 4. resources. Which AAR packages need an R class: those whose own classes reference <pkg>/R$...
pats=$(mktemp); trap 'rm -f "$pats"' EXIT
for m in "$aars"/*/AndroidManifest.xml; do
  [ -f "$m" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -n1)
  [ -n "$p" ] && echo "${p//.//}/R\$"
done | sort -u > "$pats"
lib_pkgs=$( (grep -rhoaF -f "$pats" "$aars" --include='*.class' 2>/dev/null || true) |
  sed 's#/R\$$##; s#/#.#g' | sort -u)
IFS=: read -r -a extra <<< "$app_extra"
all_pkgs=$(printf '%s\n' "${extra[@]}" $lib_pkgs | sed '/^$/d' | sort -u | paste -sd: -)

res_args=(-S "$basedir/src/main/res")     # the app's res first: it wins over the libraries
for r in "$aars"/*/res; do [ -d "$r" ] && res_args+=(-S "$r"); done

assets=$build/merged-assets                # app assets override library assets
rm -rf "$assets"; mkdir -p "$assets"
for a in "$aars"/*/assets; do [ -d "$a" ] && cp -r "$a"/. "$assets"/; done
[ -d "$basedir/src/main/assets" ] && cp -r "$basedir/src/main/assets"/. "$assets"/

rm -rf "$gen"; mkdir -p "$gen"
"$AAPT" package -f -m \
  -M "$basedir/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" \
  -A "$assets" \
  --auto-add-overlay \
  ${all_pkgs:+--extra-packages "$all_pkgs"} \
  -J "$gen" \
  -F "$build/resources.apk"

# 5. ButterKnife's R2: a copy of R named R2 (aapt v1 ids are final constants, usable in annotations)
IFS=: read -r -a r2 <<< "$r2_pkgs"
for p in "${r2[@]}"; do
  [ -n "$p" ] || continue
  dir=$gen/${p//.//}
  [ -f "$dir/R.java" ] || { echo "no R.java for $p: add it to the extra packages" >&2; exit 1; }
  sed -e 's/public final class R {/public final class R2 {/' "$dir/R.java" > "$dir/R2.java"
done
echo "android-res: $(ls "$build"/aar-files/*.aar 2>/dev/null | wc -l) AARs; R for: $all_pkgs; R2 for: $r2_pkgs"
