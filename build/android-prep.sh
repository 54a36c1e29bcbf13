#!/usr/bin/env bash
# Prepares the Android parts of the build: relocates the Kotlin Android Extensions plugin, unzips the
# AARs (classes into target/classes, test AARs into target/test-classes) and runs Debian's aapt over the
# app's res/ and the AARs' res/, which writes R.java and the resource apk that Robolectric reads.
# Usage: android-prep.sh <basedir> <target>
set -euo pipefail
base=$1; target=$2
plugins=$target/kotlin-plugins
if [ ! -f "$plugins/kotlin-android-extensions.jar" ]; then
  java -cp "$plugins/asm.jar:$plugins/asm-commons.jar:$plugins/asm-tree.jar" "$base/build/RelocateJar.java" \
    "$plugins/kotlin-android-extensions-embeddable.jar" "$plugins/kotlin-android-extensions.jar"
fi
unpack() { # zip dir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
resdirs=(); extra=()
for scope in main test; do
  out=$target/classes; [ $scope = test ] && out=$target/test-classes
  mkdir -p "$out"
  for aar in "$target"/aar-files/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=$target/aar/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
      unpack "$aar" "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unpack "$jar" "$out"
    done
    # Jar manifests and signatures go; the .kotlin_module files stay, Kotlin finds top-level functions through them.
    find "$out/META-INF" -type f ! -name '*.kotlin_module' -delete 2>/dev/null || true
    if [ $scope = main ]; then
      [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && [ -d "$dir/res" ] && extra+=("$p")
    fi
  done
done
extra+=(com.chad.library)  # BRVAH is served by no registry: its R (layout and ids in src/main/res) for ui/loadmore
mkdir -p "$target/generated-sources/r"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --output-text-symbols "$target" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  -F "$target/app-resources.ap_"
