#!/bin/sh
# Android resources without the SDK: called by pom.xml after dependency:copy-dependencies put
# every AAR in target/aars. Unpacks them, puts their classes in target/classes (for javac and
# surefire), links all res/ with aapt into R.java + target/resources.ap_, and points Robolectric at it.
set -e
T=target A=target/aars
mkdir -p $T/classes $T/r $T/test-classes/com/android/tools
S= P=
[ ! -d src/main/assets ] || S="-A src/main/assets"
for f in $A/*.aar; do
  d=${f%.aar}; rm -rf $d; unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $T/classes; done
  [ ! -d $d/res ] || S="$S -S $d/res"
  [ ! -d $d/assets ] || S="$S -A $d/assets"
done
# R.java for each library package whose R some library class reads
U=$(for j in $A/*/classes.jar; do unzip -p $j; done | grep -aoE '[A-Za-z0-9_/]+/R\$' | sort -u)
for m in $A/*/AndroidManifest.xml; do p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $m)
  case "$U" in *$(echo $p | tr . /)/R\$*) P="$P:$p";; esac; done
# aapt v1 lacks aapt2's <id> shorthand, a format on an android: attr, and @id/ before its @+id/
find $A -path '*/res/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' -e 's#"@id/#"@+id/#g' {} +
aapt package -f -m --no-crunch --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/r -F $T/resources.ap_ --extra-packages ${P#:}
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=start.map.yuns
P
