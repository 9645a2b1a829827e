# Unpacks the AARs; aapt links their res and ours into R and app.apk.
cd target; mkdir -p gen
for a in dependency/*.aar; do d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
[ -d $d/res ] && s="$s -S $d/res"; p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml); done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.apk $s --extra-packages ${p#:}
