# Puts the AARs' classes on the class path; makes R and the resource apk that Robolectric reads.
set -e
cd target
mkdir -p gen test-classes/com/android/tools
res="-S ../src/main/res" packages=""
for aar in aar/*.aar; do
  dir=${aar%.aar}
  unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d classes
  [ -d "$dir/res" ] && res="$res -S $dir/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $res -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F app.apk -J gen --extra-packages "${packages#:}"
echo "android_resource_apk=$PWD/app.apk" > test-classes/com/android/tools/test_config.properties
