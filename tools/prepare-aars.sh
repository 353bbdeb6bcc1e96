#!/usr/bin/env bash
# Makes every AAR in the project's dependency graph usable by plain Maven:
# 1. collects the graph (POMs only) with the aar handler of .mvn/aar-handler active,
# 2. downloads the real .aar files (type "aarfile" -> extension aar) through Maven,
# 3. writes each AAR's classes.jar (+ libs/*.jar merged in) as <a>-<v>.jar into the
#    project-local repository .aar-repo, which pom.xml lists first among its repositories,
#    and unpacks AndroidManifest.xml/res/R.txt into .aar-repo/_unpacked for resource linking.
set -euo pipefail
cd "$(dirname "$0")/.."
MVN="mvn -B -q"
DEP=org.apache.maven.plugins:maven-dependency-plugin:3.8.1
mkdir -p target
$MVN $DEP:collect -DoutputFile=target/aar-collect.txt -DoutputScope=false
REPO_LOCAL=$($MVN -Dstyle.color=never help:evaluate -Dexpression=settings.localRepository -DforceStdout 2>/dev/null | sed "s/\x1b\[[0-9;]*m//g" | tail -1)
[ -d "$REPO_LOCAL" ] || REPO_LOCAL="$HOME/.m2/repository"
python3 tools/aar_tool.py plan target/aar-collect.txt "$REPO_LOCAL" target/aar-fetch/pom.xml
if [ -s target/aar-fetch/pom.xml ]; then
  rm -rf target/aar-fetch/files   # only this plan's AARs are extracted
  $MVN -f target/aar-fetch/pom.xml $DEP:copy-dependencies -Dmdep.useRepositoryLayout=true \
      -DoutputDirectory=files -DincludeTypes=aarfile
  python3 tools/aar_tool.py extract target/aar-fetch/files .aar-repo .aar-repo/_unpacked
fi
# framework resources for aapt -I (API 34: Debian's aapt cannot read API 35's resources.arsc)
$MVN $DEP:get -Dartifact=org.robolectric:android-all:14-robolectric-10818077 -Dtransitive=false
