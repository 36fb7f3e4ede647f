#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar (classes onto target/classes, res/ kept apart),
# then links the app's resources with the AARs' through Debian's aapt into target/app.ap_ and writes
# the R classes into target/generated-sources/r. Anims are pinned at type 0x02 in public.xml and moved
# to their ids 0x7f01xxxx afterwards by build/swap_types.py (aapt always puts attr at type 0x01).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
# Nothing to do when the linked APK is newer than every input.
if [ -f "$T/app.ap_" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml build "$T/aar" $( [ -d src/main/assets ] && echo src/main/assets ) -newer "$T/app.ap_" -print -quit)" ]; then
  exit 0
fi
rm -rf "$T/aar-x" "$T/generated-sources/r" "$T/app.ap_"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r"
res_args=()
packages=(com.roysolberg.android gwp.mtw app.cleaner com.facebook.login)
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  mkdir -p "$dir"
  (cd "$dir" && jar xf "../../../$aar")
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/classes" && jar xf "../../$j")
  done
  if [ -d "$dir/res" ]; then
    # aapt (v1) reads no <id name="x"/> tags in values files, nor a format on a framework attr.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# Kotlin finds the libraries' top-level functions (lifecycleScope ...) through their .kotlin_module files.
find "$T/classes/META-INF" -type f ! -name '*.kotlin_module' -delete
find "$T/classes/META-INF" -type d -empty -delete
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk -F "$T/app.ap_" \
  -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The R classes of these packages are the project's own R.java files.
rm -rf "$T/generated-sources/r/hxq/nux" "$T/generated-sources/r/eun/kru" "$T/generated-sources/r/app/extra"
python3 build/swap_types.py "$T/app.ap_" "$T/generated-sources/r"
